/*
 * Shows the favorite image paths stored under the "fav" key in a two-column grid, with the count
 * in the title and an empty-state view when the list is empty. initRvData reloads that list in
 * initData and again each time the fragment becomes visible, so favorites changed elsewhere appear
 * when this tab returns. Item taps and delete-icon taps both arrive in onItemClickCallback: a
 * delete removes the path from storage and from the grid and then refreshes the title and empty
 * view, and any other tap opens the detail screen. The go-home button asks HomeActivity to switch
 * fragments.
 */
package flc.ast.fragment3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.Fragment3Binding;
import flc.ast.fragment1.ImageDetailActivity;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

import util.FavoriteManager;

public class Fragment3 extends BaseNoModelFragment<Fragment3Binding> {


    FavImageAdapter mFavImageAdapter;


    /**
     * When the stored list is null nothing is touched, so the title, grid and empty view keep
     * their previous state; with three saved paths the title ends in "(3)" and llNoData is hidden.
     */
    private void initRvData() {
        List<String> strings = SPUtil.getStringList(mContext, "fav");
        if (strings != null) {
            mDataBinding.tvTitle.setText(String.format("%s(%d)", mContext.getString(R.string.img_collection), strings.size()));

            mFavImageAdapter.setList(strings);
            if (strings.size() > 0) {
                mDataBinding.llNoData.setVisibility(View.GONE);
            } else {
                mDataBinding.llNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rlFavContainer);
        mFavImageAdapter = new FavImageAdapter();
        mDataBinding.rvImage.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvImage.setAdapter(mFavImageAdapter);
        mFavImageAdapter.setOnItemClickListener(this);
        // Registering the delete icon as a child click view is what makes its taps reach
        // onItemClickCallback with that view's id.
        mFavImageAdapter.addChildClickViewIds(R.id.ivItemImageDel);
        mFavImageAdapter.setOnItemChildClickListener(this);

        mDataBinding.tvGoHome.setOnClickListener(v -> ((HomeActivity) getActivity()).setSwitchFg(0, 2));
    }

    @Override
    public void initData() {
        initRvData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment3;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            initRvData();
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivItemImageDel) {
            // The path is read before removeAt, because after removal the same position points at
            // the next item.
            FavoriteManager.removeFavorite(mContext, mFavImageAdapter.getItem(position));
            mFavImageAdapter.removeAt(position);
            mDataBinding.tvTitle.setText(String.format("%s(%d)", mContext.getString(R.string.img_collection), mFavImageAdapter.getData().size()));
            // This only shows the empty view and never hides it, since deleting can never make a
            // list non-empty.
            if (mFavImageAdapter.getData().size() == 0) {
                mDataBinding.llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            ImageDetailActivity.open(mContext, mFavImageAdapter.getItem(position), getString(R.string.img_collection));
        }
    }

}
