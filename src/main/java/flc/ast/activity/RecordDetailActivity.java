/*
 * Shows the image at the static sPhotoPath with Glide under the shared top bar, which is given a
 * preview title; the caller must set sPhotoPath before this screen starts.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import cszf.qxbz.soihbg.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRecordDetailBinding;

public class RecordDetailActivity extends BaseAc<ActivityRecordDetailBinding> {

    public static String sPhotoPath;

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // The top bar's right button is hidden, which leaves only the back button, and that button
        // calls onBackPressed.
        mDataBinding.itemTopPart.rightButton.setVisibility(View.GONE);
        mDataBinding.itemTopPart.titleText.setText("图片预览");
        mDataBinding.itemTopPart.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        Glide.with(mContext).load(sPhotoPath).into(mDataBinding.image);
    }


    @Override
    public int onCreate() {
        return R.layout.activity_record_detail;
    }
}
