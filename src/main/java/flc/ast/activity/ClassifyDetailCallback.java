package flc.ast.activity;

import android.widget.Toast;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.util.List;

import r5.a;

import stark.common.bean.StkResourceBean;

/**
 * ClassifyDetailActivity's paging: as load-more listener it requests the next page; as request
 * callback it puts a page into the list (page 1 replaces, later pages append) and ends load-more on
 * a page shorter than mPageSize. A failure toasts its message.
 */
public class ClassifyDetailCallback implements OnLoadMoreListener, a<List<StkResourceBean>> {
    private final ClassifyDetailActivity mActivity;

    public ClassifyDetailCallback(ClassifyDetailActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onLoadMore() {
        mActivity.mPage++;
        mActivity.requestData();
    }

    @Override
    public void onResult(boolean success, String msg, List<StkResourceBean> result) {
        mActivity.dismissDialog();
        BaseLoadMoreModule loadMore = mActivity.mAdapter.getLoadMoreModule();
        if (!success) {
            Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
            if (mActivity.mPage > 1) {
                // the same page is asked again when load-more is retried
                mActivity.mPage--;
            }
            loadMore.loadMoreFail();
            return;
        }
        if (mActivity.mPage == 1) {
            mActivity.mAdapter.setList(result);
        } else {
            mActivity.mAdapter.addData(result);
        }
        if (result.size() < mActivity.mPageSize) {
            loadMore.loadMoreEnd();
        } else {
            loadMore.loadMoreComplete();
        }
    }
}
