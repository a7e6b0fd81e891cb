/*
 * Shows one wallpaper loaded by URL from the static wallpaperDetailsUrl and offers download, edit
 * and full-screen preview. Download and edit each request the image/video access permission first,
 * and they start a Downloader task only once it is granted. Both tasks save to public storage
 * under a timestamp name, but they use different callbacks. mCallback just reports the outcome
 * with a toast, while mMadeCallback decodes the saved file into
 * MadeWallpaperActivity.mCurrentBitmap, deletes the file and opens that editor. Preview forwards
 * the same URL to HomePreviewActivity through its static field.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import cszf.qxbz.soihbg.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeDetailBinding;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class HomeDetailActivity extends BaseAc<ActivityHomeDetailBinding> {

    /**
     * Must be set by the caller before this activity starts; initData, both downloads and the
     * preview all read it.
     */
    public static String wallpaperDetailsUrl;

    private boolean isDownload = true;
    private File madeFile;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootLayout, ScreenUtils.getScreenWidth(), SizeUtils.dp2px(24.0F));
        mDataBinding.backButton.setOnClickListener(v -> finish());
        mDataBinding.downloadButton.setOnClickListener(this);
        mDataBinding.madeButton.setOnClickListener(this);
        mDataBinding.previewButton.setOnClickListener(this);
    }

    /**
     * Callback for the plain download: it closes the progress dialog opened in downloadWallpaper
     * and shows a toast for success or failure.
     */
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int taskId) {
        }

        @Override
        public void onProgress(long cur, long total, int percent) {

        }

        @Override
        public void onComplete(@NonNull Uri uri) {
            Toast.makeText(mContext, getString(R.string.download_success), Toast.LENGTH_SHORT).show();
            dismissDialog();
        }

        @Override
        public void onFail(FailCause failCause) {
            dismissDialog();
            Toast.makeText(mContext, getString(R.string.download_fail), Toast.LENGTH_SHORT).show();
        }
    };

    private final Downloader.ICallback mMadeCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int taskId) {

        }

        @Override
        public void onProgress(long cur, long total, int percent) {

        }

        @Override
        public void onComplete(@NonNull Uri uri) {
            // The bitmap is decoded before the file is deleted; if these two steps were swapped
            // there would be nothing left to decode.
            madeFile = UriUtils.uri2File(uri);
            MadeWallpaperActivity.mCurrentBitmap = ImageUtils.getBitmap(madeFile.getPath());
            FileUtils.delete(madeFile);
            startActivity(MadeWallpaperActivity.class);
            dismissDialog();
        }

        @Override
        public void onFail(FailCause failCause) {
            dismissDialog();
        }
    };

    private void downloadWallpaper() {
        showDialog(getString(R.string.downloading));
        // The file name is the current time in milliseconds plus .jpg, so each download gets its
        // own name unless two start in the same millisecond.
        Downloader.newTask(mContext)
                .url(wallpaperDetailsUrl)
                .saveToPublic(true)
                .fileName(System.currentTimeMillis() + ".jpg")
                .start(mCallback);
    }

    private void editImage() {
        // Same kind of task as downloadWallpaper, but mMadeCallback finishes it by turning the
        // saved file into the editor's bitmap.
        Downloader.newTask(mContext)
                .url(wallpaperDetailsUrl)
                .saveToPublic(true)
                .fileName(System.currentTimeMillis() + ".jpg")
                .start(mMadeCallback);
    }

    @Override
    public void initData() {
        Glide.with(mContext)
                .load(wallpaperDetailsUrl)
                .into(mDataBinding.wallpaperImage);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_home_detail;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivWallpaperDownload:
                // The download starts only inside onGranted; nothing in this class runs if the
                // permission is refused.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.download_req_tips))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                downloadWallpaper();
                            }
                        })
                        .request();
                break;
            case R.id.ivWallpaperMade:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc("壁纸制作功能需要访问存储权限，用于编辑壁纸并保存，是否申请权限？")
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                editImage();
                            }
                        })
                        .request();
                break;
            case R.id.ivWallpaperPreview:
                // Preview asks for no permission because it only passes the URL on for display.
                HomePreviewActivity.PhotoUrl = wallpaperDetailsUrl;
                startActivity(HomePreviewActivity.class);
                break;
        }
    }
}
