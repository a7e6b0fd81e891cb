/*
 * Shows a paged, two-column staggered grid of wallpapers for one tag, whose title and hash id are
 * set in static fields before launch. Pull-to-refresh resets page to 1 and load-more advances it,
 * and both then call getHomeListData. Its result callback replaces or appends adapter data, steps
 * page back on failure, and closes the refresh or load-more state. initData calls autoRefresh, so
 * the first page loads through the same refresh path. Tapping an item passes its read URL to
 * HomeDetailActivity through a static field.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cszf.qxbz.soihbg.R;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeListAdapter;
import flc.ast.databinding.ActivityHomeListBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.basic.device.NetUtil;
import stark.common.basic.event.EventStatProxy;

public class HomeListActivity extends BaseAc<ActivityHomeListBinding> {

    public static String homeListTitle;
    public static String homeListHashId;

    private HomeListAdapter homeListAdapter;
    /**
     * One-based page index shared by both listeners and the result callback; it is changed before
     * the request is sent.
     */
    private int page = 1;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        // The text is shown when the device is offline at start, and any successful result hides
        // it again.
        if (!NetUtil.isNetworkConnected(mContext)) {
            mDataBinding.noDataText.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.noDataText.setVisibility(View.GONE);
        }
        mDataBinding.itemTopPart.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mDataBinding.itemTopPart.titleText.setText(homeListTitle);
        mDataBinding.itemTopPart.rightButton.setVisibility(View.GONE);

        mDataBinding.homeList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        homeListAdapter = new HomeListAdapter();
        mDataBinding.homeList.setAdapter(homeListAdapter);
        homeListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.freshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.freshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.freshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getHomeListData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getHomeListData(true);
            }
        });
        mDataBinding.freshLayout.autoRefresh();
    }

    private void getHomeListData(boolean isRefresh) {
        String url = "https://api.example/resource/getTagResourceList/" + homeListHashId;
        // The second argument to createParamMap is 12, the same count the load-more check below
        // compares against to detect the last page.
        StkApi.getTagResourceList(this, url, StkApi.createParamMap(page, 12),
                new r5.a() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable Object result) {
                        List data = (List) result;
                        if (success) {
                            mDataBinding.noDataText.setVisibility(View.GONE);
                            // Page 1 replaces the list, so a refresh drops earlier pages, while
                            // later pages are appended. Example: a refresh loads 12 items, then
                            // load-more raises page to 2 and adds the next batch after them.
                            if (page == 1) {
                                homeListAdapter.setList(data);
                            } else {
                                homeListAdapter.addData(data);
                            }
                        } else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                            // Example: a load-more that raised page from 2 to 3 and failed sets it
                            // back to 2; a failed refresh at page 1 leaves it at 1.
                            if (page > 1) {
                                // the same page is asked again when load-more is retried
                                page--;
                            }
                        }
                        // Which indicator gets closed depends on where the request came from, not
                        // on the page: onRefresh passes true and onLoadMore passes false.
                        if (isRefresh) {
                            mDataBinding.freshLayout.finishRefresh(success);
                        } else {
                            if (success) {
                                // Fewer than 12 items means a short page, which takes finishLoadMoreWithNoMoreData()
                                // instead of finishLoadMore(). A null list on success goes to finishLoadMore(true).
                                if (data != null && data.size() < 12) {
                                    mDataBinding.freshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mDataBinding.freshLayout.finishLoadMore(success);
                                }
                            } else {
                                mDataBinding.freshLayout.finishLoadMore(success);
                            }
                        }
                    }
                });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_home_list;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The detail screen reads this static URL in initData, so it must be set before
        // startActivity.
        HomeDetailActivity.wallpaperDetailsUrl = homeListAdapter.getItem(position).getRead_url();
        startActivity(HomeDetailActivity.class);
    }
}
