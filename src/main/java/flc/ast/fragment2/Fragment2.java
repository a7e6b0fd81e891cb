/*
 * Lists resource groups vertically, one row per group, using data fetched once in initData and
 * handled by ClassifyCallback. The fragment receives both item clicks and tvMore child clicks.
 * Clicks from a ClsImgAdapter open ImageDetailActivity for that image, and a tap on a row's tvMore
 * opens ClassifyDetailActivity for that group.
 */
package flc.ast.fragment2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.ClassifyDetailActivity;
import flc.ast.databinding.Fragment2Binding;
import flc.ast.fragment1.ImageDetailActivity;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;

public class Fragment2 extends BaseNoModelFragment<Fragment2Binding>
{
    ClassifyAdapter mAdapter;

    @Override
    public int onCreate()
    {
        return R.layout.fragment2;
    }

    @Override
    public int getPageType()
    {
        return 2;
    }

    @Override
    public void initData()
    {
        requestClassify();
    }

    private void requestClassify()
    {
        // Fetches the groups with their resources; ClassifyCallback gets this fragment to deliver
        // the result.
        StkApi.getChildTagResourceList(this, "https://api.example/resource/getChildTagListWithResource/ttT1N0xwJvn", StkApi.createParamMap(1, 10), new ClassifyCallback(this));
    }

    @Override
    public void initView()
    {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rootLayout);
        mAdapter = new ClassifyAdapter();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        // tvMore taps reach onItemClickCallback as child clicks, with view being tvMore.
        mAdapter.addChildClickViewIds(R.id.tvMore);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        // The adapter is tested by type, not by reference, because image clicks do not come from
        // mAdapter.
        if (adapter instanceof ClsImgAdapter)
        {
            StkResourceBean cilBean = ((ClsImgAdapter) adapter).getItem(position);
            ImageDetailActivity.open(mContext, cilBean.getRead_url(), cilBean.getTag_name());
        }
        else
        {
            // In the mAdapter branch, only tvMore reacts, and any other view id falls through and
            // does nothing.
            int id = view.getId();
            if (id == R.id.tvMore)
            {
                ClassifyDetailActivity.open(mContext, mAdapter.getItem(position).getHashid(), mAdapter.getItem(position).getName());
            }
        }
    }
}
