/*
 * Loads two remote lists when the fragment starts and shows them in three lists: a four-column
 * grid of classify tags, a horizontal tab strip of resource groups, and a two-column staggered
 * list of recommended images. Both network replies go to ResourceCallback, which is told apart by
 * the selector 0 or 1. All three adapters report clicks to this fragment, and onItemClickCallback
 * picks a branch by comparing the adapter reference. Choosing a tab refills the recommend list
 * with that tab's resources.
 */
package flc.ast.fragment1;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.ClassifyDetailActivity;
import flc.ast.databinding.Fragment1Binding;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;

import util.FavoriteManager;

public class Fragment1 extends BaseNoModelFragment<Fragment1Binding>
{
    TabAdapter mClassifyAdapter;
    ImageAdapter mImageAdapter;
    TabImageAdapter mTabImageAdapter;

    @Override
    public int onCreate()
    {
        return R.layout.fragment1;
    }

    @Override
    public int getPageType()
    {
        return 1;
    }

    @Override
    public void initData()
    {
        requestClassify();
        requestRecommend();
    }

    private void requestClassify()
    {
        // Requests the classify tags; the reply is handled by ResourceCallback with selector 0.
        StkApi.getChildTagList(this, "https://api.example/resource/getChildTagList/cyeTcY6nsPc", StkApi.createParamMap(1, 10), new ResourceCallback(this, 0));
    }

    private void requestRecommend()
    {
        // Requests tagged resource groups with their resources, handled by selector 1; this also
        // runs again each time the fragment becomes visible.
        StkApi.getChildTagResourceList(this, "https://api.example/resource/getChildTagListWithResource/pKFYmI9uQBy", StkApi.createParamMap(1, 12), new ResourceCallback(this, 1));
    }

    @Override
    public void initView()
    {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rootLayout);
        mClassifyAdapter = new TabAdapter();
        mDataBinding.rvClassify.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDataBinding.rvClassify.setAdapter(mClassifyAdapter);
        // The fragment is the click listener for every adapter, so the callback must compare the
        // adapter reference to know which list was tapped.
        mClassifyAdapter.setOnItemClickListener(this);

        mTabImageAdapter = new TabImageAdapter();
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvTab.setAdapter(mTabImageAdapter);
        mTabImageAdapter.setOnItemClickListener(this);

        mImageAdapter = new ImageAdapter();
        mDataBinding.rvRecommend.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mDataBinding.rvRecommend.setAdapter(mImageAdapter);
        mImageAdapter.setOnItemClickListener(this);

        // Taps on the favorite icon arrive through the same callback as child clicks, with view
        // being the icon, which lets the handler separate them from plain image taps.
        mImageAdapter.addChildClickViewIds(R.id.ivCollect);
        mImageAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    { // Fragment1隐藏或显示
        if (!hidden)
        { // fg1隐藏时传入true, 显示时传入false
            requestRecommend();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        if (adapter == mClassifyAdapter)
        { // 分类
            // The last cell of the grid is not a tag to open: with ten items, position 9 calls
            // setSwitchFg(1, 0) on the hosting HomeActivity and returns before any detail page
            // opens.
            if (position == mClassifyAdapter.getData().size() - 1)
            {
                ((HomeActivity) getActivity()).setSwitchFg(1, 0);
                return;
            }
            ClassifyDetailActivity.open(mContext, mClassifyAdapter.getItem(position).getHashid(), mClassifyAdapter.getItem(position).getName());
        }
        else if (adapter == mTabImageAdapter)
        {
            // The field is set before the full refresh so that every tab row is rebound against
            // the new selection, not just the tapped one.
            mTabImageAdapter.selectedPosition = position;
            mTabImageAdapter.notifyDataSetChanged();
            // Replaces the whole recommend list with the chosen group's resources; a later
            // visible-again refresh requests the recommend data anew.
            mImageAdapter.setList(mTabImageAdapter.getItem(position).getResource());
        }
        else
        { // 图片适配器
            StkResourceBean stkResourceBean = mImageAdapter.getItem(position);
            String readUrl = stkResourceBean.getRead_url();
            if (view.getId() == R.id.ivCollect)
            {
                // The read URL is the favorite key here and in ImageDetailActivity, so both
                // screens see the same favorite state; only the tapped cell is rebound afterward.
                FavoriteManager.toggleFavorite(mContext, readUrl);
                mImageAdapter.notifyItemChanged(position);
                return;
            }
            ImageDetailActivity.open(mContext, readUrl, stkResourceBean.getTag_name());
        }
    }
}
