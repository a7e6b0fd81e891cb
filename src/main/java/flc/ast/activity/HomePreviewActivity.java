/*
 * Shows the image at the static PhotoUrl full-screen with Glide and a back button; the caller sets
 * PhotoUrl before starting it, as HomeDetailActivity does.
 */
package flc.ast.activity;

import com.bumptech.glide.Glide;

import cszf.qxbz.soihbg.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomePreviewBinding;

import stark.common.basic.event.EventStatProxy;

public class HomePreviewActivity extends BaseAc<ActivityHomePreviewBinding> {

    public static String PhotoUrl;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.backButton.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initData() {
        Glide.with(mContext)
                .load(PhotoUrl)
                .into(mDataBinding.image);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_home_preview;
    }
}
