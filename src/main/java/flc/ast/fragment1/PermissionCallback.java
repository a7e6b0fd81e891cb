package flc.ast.fragment1;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * The answer to ImageDetailActivity's storage permission request: once granted the download starts.
 */
public class PermissionCallback extends StkPermissionHelper.ACallback
{
    private final ImageDetailActivity mActivity;

    public PermissionCallback(ImageDetailActivity activity)
    {
        mActivity = activity;
    }

    @Override
    public void onGranted()
    {
        ImageDetailActivity.startDownload(mActivity);
    }
}
