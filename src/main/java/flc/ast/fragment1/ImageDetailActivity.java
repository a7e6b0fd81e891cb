/*
 * Shows one image by URL, with controls to close, download, favorite it, and collapse or restore
 * the bottom bar. open passes the URL and title as extras, which initData reads before it loads
 * the image with Glide and sets the favorite icon from the "fav" list. A download first requests a
 * permission; saving then goes through Downloader, whose shared settings are applied only once per
 * process. Private actions are reached from helper listener classes through the static handleClose
 * and startDownload.
 */
package flc.ast.fragment1;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import config.DownloadSettings;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.activity.DownloadCallback;
import flc.ast.activity.Downloader;
import flc.ast.databinding.ActivityImageDetailBinding;

import handler.TaskHandler;

import java.util.ArrayList;

import listener.ImageDetailClickListener;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

import util.FavoriteManager;

public class ImageDetailActivity extends BaseAc<ActivityImageDetailBinding> implements View.OnClickListener
{
    String mPath;
    String mType = "";
    boolean isCollection;

    /**
     * The download callback reuses ResourceCallback with selector 2 and holds this activity.
     */
    private DownloadCallback mCallback = new ResourceCallback(this, 2);

    @Override
    public int onCreate()
    {
        return R.layout.activity_image_detail;
    }

    /**
     * path is the image URL, which is also the favorite key; title is carried as the download
     * type.
     */
    public static void open(Context context, String path, String title)
    {
        Intent intent = new Intent(context, ImageDetailActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initData()
    {
        mType = getIntent().getStringExtra("title");
        mPath = getIntent().getStringExtra("path");
        Glide.with(mContext).load(mPath).into(mDataBinding.imageView);

        ArrayList<String> stringList = SPUtil.getStringList(mContext, "fav");
        // A missing "fav" list counts as not favorited, so the icon starts white.
        isCollection = stringList != null && stringList.contains(mPath);
        mDataBinding.favoriteButton.setImageResource(isCollection ? R.drawable.yellow_collection : R.drawable.white_collection);
    }

    private void download2Public()
    {
        Downloader downloader = new Downloader();
        downloader.forPublicSave = false;
        downloader.context = this;
        // one-time setup of the shared download settings
        if (!Downloader.initialized)
        {
            DownloadSettings settings = new DownloadSettings(Utils.getApp());
            settings.handler = new TaskHandler(6);
            DownloadSettings.apply(settings.build());
            Downloader.initialized = true;
        }
        downloader.path = mPath;
        downloader.type = mType;
        downloader.forPublicSave = true;
        // The file name comes from the current time in milliseconds, so saves made at different
        // moments get distinct names, for example 1700000000000.jpg.
        downloader.fileName = System.currentTimeMillis() + ".jpg";
        downloader.start(mCallback);
    }

    /**
     * These static methods let outside listener classes call the private close and download
     * methods.
     */
    public static void handleClose(ImageDetailActivity activity, View view)
    {
        activity.onCloseClick(view);
    }

    public static void startDownload(ImageDetailActivity activity)
    {
        activity.download2Public();
    }

    private void onCloseClick(View view)
    {
        finish();
    }

    @Override
    public void initView()
    {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.titleView);
        mDataBinding.closeButton.setOnClickListener(new ImageDetailClickListener(this, 3));
        mDataBinding.bottomLayout.setOnClickListener(this);
        // Tapping the collapsed showLayout goes through the bottomLayout branch, which restores
        // the full bottom bar.
        mDataBinding.showLayout.setOnClickListener(v -> onClickCallback(mDataBinding.bottomLayout));
        mDataBinding.toggleButton.setOnClickListener(this);
        mDataBinding.downloadButton.setOnClickListener(this);
        mDataBinding.favoriteButton.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v)
    {
        int id = v.getId();
        if (id == R.id.downloadButton)
        {
            // The download does not start here; it waits for the permission request, and
            // PermissionCallback is given this activity.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.save_to_album_desc)).callback(new PermissionCallback(this)).request();
        }
        else if (id == R.id.toggleButton)
        {
            // Collapses the bottom bar into showLayout; the bottomLayout branch reverses it.
            mDataBinding.bottomLayout.setVisibility(View.GONE);
            mDataBinding.showLayout.setVisibility(View.VISIBLE);
        }
        else if (id == R.id.bottomLayout)
        {
            mDataBinding.bottomLayout.setVisibility(View.VISIBLE);
            mDataBinding.showLayout.setVisibility(View.GONE);
        }
        else if (id == R.id.ivCollect)
        {
            FavoriteManager.toggleFavorite(mContext, mPath);
            // The local flag is flipped rather than read again from storage, so it relies on
            // toggleFavorite flipping the stored state too.
            isCollection = !isCollection;
            mDataBinding.favoriteButton.setImageResource(isCollection ? R.drawable.yellow_collection : R.drawable.white_collection);
        }
    }
}
