/*
 * Shows a paged, pull-to-refresh grid of wallpaper resources fetched by tag, opens the detail
 * screen for a tapped item, and opens the photo picker in wallpaper mode from ivChoosePic. Refresh
 * and load-more both go through getMadeWallpaperData. That method reads the shared page counter to
 * choose between replacing and appending rows, and to step the counter back on failure. Data
 * reaches other screens through static fields on the target activities, set just before each
 * startActivity.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cszf.qxbz.soihbg.R;

import flc.ast.activity.ChoosePicActivity;
import flc.ast.activity.HomeDetailActivity;
import flc.ast.adapter.HomeListAdapter;
import flc.ast.databinding.FragmentMadeWallpaperBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import r5.a;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.NetUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class MadeWallpaperFragment extends BaseNoModelFragment<FragmentMadeWallpaperBinding> {

    /**
     * Current page, 1-based; each request asks for 12 items, so a reply with fewer than 12 is
     * taken as the last page.
     */
    private int page = 1;
    private HomeListAdapter homeListAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_made_wallpaper;
    }

    @Override
    public void initView() {
        mDataBinding.ivChoosePic.setOnClickListener(this);
        // Checked once when the view is built; a later successful load hides the empty view again.
        mDataBinding.emptyView.setVisibility(!NetUtil.isNetworkConnected(mContext) ? View.VISIBLE : View.GONE);
        mDataBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        homeListAdapter = new HomeListAdapter();
        mDataBinding.recyclerView.setAdapter(homeListAdapter);
        homeListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // onLoadMore() advances the page and loads more. onRefresh() goes back to page 1 and reloads.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getMadeWallpaperData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getMadeWallpaperData(true);
            }
        });
        // Starts the first load: autoRefresh runs onRefresh, which sets page to 1 and loads with
        // isRefresh true.
        mDataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivChoosePic) {
            choosePhoto();
        }
    }

    private void choosePhoto() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.req_photo_tips)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                // These statics are set before startActivity so the picker sees wallpaper mode and
                // a granted permission when it starts.
                ChoosePicActivity.isSwapFace = false;
                ChoosePicActivity.hasPermission = true;
                startActivity(ChoosePicActivity.class);
            }
        }).request();
    }

    private void getMadeWallpaperData(boolean isRefresh) {
        StkApi.getTagResourceList("https://resource.example/resource/getTagResourceList/XMuaZtAVkHn", StkApi.createParamMap(page, 12), new a() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object result) {
                // The result is cast before success is checked; on failure it goes unused.
                List data = (List) result;
                if (success) {
                    mDataBinding.emptyView.setVisibility(View.GONE);
                    // page, not isRefresh, decides replace or append: page 1 replaces the list,
                    // and any later page adds to its end.
                    if (page == 1) {
                        homeListAdapter.setList(data);
                    } else {
                        homeListAdapter.addData(data);
                    }
                } else {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    if (page > 1) {
                        // the same page is asked again when load-more is retried
                        page--;
                    }
                }
                if (isRefresh) {
                    mDataBinding.refreshLayout.finishRefresh(success);
                } else {
                    if (success) {
                        // Example: page 3 returns 5 items, fewer than 12, so the footer is told
                        // there is no more data and load-more stops; a full 12, or a null list,
                        // ends loading normally.
                        if (data != null && data.size() < 12) {
                            mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mDataBinding.refreshLayout.finishLoadMore(success);
                        }
                    } else {
                        mDataBinding.refreshLayout.finishLoadMore(success);
                    }
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped item's read URL is handed over through a static field that must be set before
        // the activity starts.
        HomeDetailActivity.wallpaperDetailsUrl = homeListAdapter.getItem(position).getRead_url();
        startActivity(HomeDetailActivity.class);
    }

}
