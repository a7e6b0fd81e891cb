/*
 * Shows one tag's images in a two-column staggered grid, loaded from a remote tag resource list.
 * open() stores a hash id and a title in the launching Intent. initData reads the id back and
 * sends the first request, and initView sets up the title, the back button, the adapter and
 * paging. Tapping an item's collect icon toggles its favorite state in place, and tapping anywhere
 * else on the item opens the image detail screen.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityClassifyDetailBinding;
import flc.ast.fragment1.ImageAdapter;
import flc.ast.fragment1.ImageDetailActivity;
import util.FavoriteManager;

import stark.common.api.StkApi;
import stark.common.basic.event.EventStatProxy;

public class ClassifyDetailActivity extends BaseAc<ActivityClassifyDetailBinding> {

    /**
     * Page number and page size sent with every request through StkApi.createParamMap; the first
     * request uses page 1 with 10 items.
     */
    int mPage = 1;
    int mPageSize = 10;

    String mHashId;
    ImageAdapter mAdapter;

    /**
     * Paging handler given to the adapter in initView; it is a different ClassifyDetailCallback
     * instance from the one each requestData call creates.
     */
    OnLoadMoreListener mOnLoadMoreListener = new ClassifyDetailCallback(this);

    @Override
    public int onCreate() {
        return R.layout.activity_classify_detail;
    }

    public static void open(Context context, String hashId, String name) {
        Intent intent = new Intent(context, ClassifyDetailActivity.class);
        // The keys "hashId" and "title" must match the ones read back in initData and initView, or
        // those reads return null.
        intent.putExtra("hashId", hashId);
        intent.putExtra("title", name);
        context.startActivity(intent);
    }

    void requestData() {
        showDialog("加载中……");

        // The request path is this prefix with mHashId appended directly, so the id must already
        // be set, as initData does before calling here.
        String urlHeader = "https://api.example/resource/getTagResourceList/";
        StkApi.getTagResourceList(urlHeader + mHashId,
                StkApi.createParamMap(mPage, mPageSize),
                new ClassifyDetailCallback(this)
        );
    }

    @Override
    public void initData() {
        mHashId = getIntent().getStringExtra("hashId");
        requestData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.tvTitle.setText(getIntent().getStringExtra("title"));
        mAdapter = new ImageAdapter();
        mDataBinding.rvImage.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mDataBinding.rvImage.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.ivCollect);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        // More pages are requested only after the list fills the screen, so a first page shorter
        // than the viewport never triggers a load-more call.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(mOnLoadMoreListener);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String url = mAdapter.getItem(position).getRead_url();
        // The item listener and the ivCollect child listener both point at this activity, so the
        // clicked view's id decides between toggling the favorite and opening the detail screen;
        // notifyItemChanged redraws only that row so its icon shows the new state.
        if (view.getId() == R.id.ivCollect) {
            FavoriteManager.toggleFavorite(mContext, url);
            mAdapter.notifyItemChanged(position);
        } else {
            ImageDetailActivity.open(mContext, url, mAdapter.getItem(position).getTag_name());
        }
    }
}
