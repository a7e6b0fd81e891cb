package flc.ast.fragment1;

import android.content.Context;
import android.widget.Toast;

import flc.ast.R;
import flc.ast.activity.DownloadCallback;

import java.util.List;

import r5.a;

import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkTagBean;

/**
 * The answer to one of Fragment1's requests, by tag: 0 the category list into the grid, 1 the
 * recommend tabs into the tab row and the first tab's images into the image grid. For
 * ImageDetailActivity (tag 2) it says how a download ended. A failed request toasts its message.
 */
public class ResourceCallback implements a, DownloadCallback
{
    private final Fragment1 mFragment;
    private final ImageDetailActivity mActivity;
    private final int mTag;

    public ResourceCallback(Fragment1 fragment, int tag)
    {
        mFragment = fragment;
        mActivity = null;
        mTag = tag;
    }

    public ResourceCallback(ImageDetailActivity activity, int tag)
    {
        mFragment = null;
        mActivity = activity;
        mTag = tag;
    }

    @Override
    public void onResult(boolean success, String msg, Object result)
    {
        if (!success)
        {
            Toast.makeText(context(), msg, Toast.LENGTH_SHORT).show();
            return;
        }
        if (mTag == 0)
        {
            mFragment.mClassifyAdapter.setList((List<StkTagBean>) result);
        }
        else if (mTag == 1)
        {
            List<StkChildResourceBean> tabs = (List<StkChildResourceBean>) result;
            mFragment.mTabImageAdapter.selectedPosition = 0;
            mFragment.mTabImageAdapter.setList(tabs);
            if (!tabs.isEmpty())
            {
                mFragment.mImageAdapter.setList(tabs.get(0).getResource());
            }
        }
    }

    @Override
    public void onDownloadResult(boolean success, String path)
    {
        Toast.makeText(context(), success ? R.string.download_success : R.string.download_fail, Toast.LENGTH_SHORT).show();
    }

    private Context context()
    {
        return mFragment != null ? mFragment.getContext() : mActivity;
    }
}
