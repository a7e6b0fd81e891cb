/*
 * Shows a chosen photo in a face-swap view, sends it to the human body segmentation API and swaps
 * the raw photo for the cut-out that comes back, while a horizontal strip of 16 SwapBean entries
 * picks the model image shown with it. The static photoUrl and clickPosition carry the starting
 * photo and the selected entry; getFaceData marks that entry selected, and onItemClickCallback
 * moves the mark. initData relies on initView having already created swapBeans and the adapter.
 * The confirm button saves the view's composed bitmap as a PNG. The shoot button asks for camera
 * permission, opens ShootActivity, and runs its returned "path" through the same segmentation.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import cszf.qxbz.soihbg.R;

import flc.ast.BaseAc;
import flc.ast.adapter.LittleSwapFaceAdapter;
import flc.ast.databinding.ActivitySwapFaceBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import bean.SwapBean;

import callback.ApiResultCallback;

import stark.common.apis.ApiManager;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SwapFaceActivity extends BaseAc<ActivitySwapFaceBinding> {

    /**
     * Path or URL of the photo to edit; initData reads it, so it must be set before this activity
     * starts.
     */
    public static String photoUrl;

    private List<SwapBean> swapBeans;
    private LittleSwapFaceAdapter littleSwapFaceAdapter;

    /**
     * Request code passed to startActivityForResult when opening ShootActivity.
     */
    private int ENTER_SHOOT_CODE = 200;
    /**
     * Index of the selected entry in swapBeans, kept in a static field so it outlives this
     * instance; getFaceData indexes with it, so it must stay between 0 and 15.
     */
    public static int clickPosition;

    /**
     * Reassigned by each showEditDialog call; both result branches of getHumanPic dismiss the
     * dialog held here.
     */
    Dialog mDialogHint;
    private Dialog mDialogError;

    /**
     * Rebuilds the 16 fixed SwapBean entries and marks the one at clickPosition selected; clearing
     * first keeps repeated calls from growing the list past 16.
     */
    private void getFaceData() {
        swapBeans.clear();
        swapBeans.add(new SwapBean(R.drawable.aa1, R.drawable.aaa1, false));
        swapBeans.add(new SwapBean(R.drawable.aa2, R.drawable.aaa2, false));
        swapBeans.add(new SwapBean(R.drawable.aa3, R.drawable.aaa3, false));
        swapBeans.add(new SwapBean(R.drawable.aa4, R.drawable.aaa4, false));
        swapBeans.add(new SwapBean(R.drawable.aa5, R.drawable.aaa5, false));
        swapBeans.add(new SwapBean(R.drawable.aa6, R.drawable.aaa6, false));
        swapBeans.add(new SwapBean(R.drawable.aa7, R.drawable.aaa7, false));
        swapBeans.add(new SwapBean(R.drawable.aa8, R.drawable.aaa8, false));
        swapBeans.add(new SwapBean(R.drawable.aa9, R.drawable.aaa9, false));
        swapBeans.add(new SwapBean(R.drawable.aa10, R.drawable.aaa10, false));
        swapBeans.add(new SwapBean(R.drawable.aa11, R.drawable.aaa11, false));
        swapBeans.add(new SwapBean(R.drawable.aa12, R.drawable.aaa12, false));
        swapBeans.add(new SwapBean(R.drawable.aa13, R.drawable.aaa13, false));
        swapBeans.add(new SwapBean(R.drawable.aa14, R.drawable.aaa14, false));
        swapBeans.add(new SwapBean(R.drawable.aa15, R.drawable.aaa15, false));
        swapBeans.add(new SwapBean(R.drawable.aa16, R.drawable.aaa16, false));

        // A clickPosition outside 0..15 throws IndexOutOfBoundsException here.
        swapBeans.get(clickPosition).selected = true;
        // The adapter is given this list, so getItem in onItemClickCallback returns these same
        // SwapBean objects and edits their selected flags.
        littleSwapFaceAdapter.setNewInstance(swapBeans);
    }

    @Override
    public void initData() {
        // Shows the raw photo at once while segmentation runs; the segmentation callback clears
        // this load before showing the cut-out.
        Glide.with(this).load(photoUrl).into(mDataBinding.swapFaceView.getTfImgView());
        getHumanPic(photoUrl);
        getFaceData();
        // The model view starts on the selected entry's modelRes, so it matches the highlighted
        // thumbnail.
        mDataBinding.swapFaceView.getModelImgView().setImageResource(swapBeans.get(clickPosition).modelRes);
        littleSwapFaceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old flag using clickPosition before clickPosition changes. Example: entry 2
        // selected, tap 5 sets item 2 false, item 5 true, clickPosition 5. Tapping the selected
        // entry sets it false and then true again, so it stays selected.
        mDataBinding.swapFaceView.getModelImgView().setImageResource(littleSwapFaceAdapter.getItem(position).modelRes);
        littleSwapFaceAdapter.getItem(SwapFaceActivity.clickPosition).selected = false;
        littleSwapFaceAdapter.getItem(position).selected = true;
        clickPosition = position;
        // A full refresh redraws both the old and the new row, so their selector icons update.
        littleSwapFaceAdapter.notifyDataSetChanged();
    }

    /**
     * Decodes the photo at no more than 1280 by 1280, sends it to hmBodySegBmp, and puts the
     * returned cut-out into the photo view. Only whether retBitmap is null decides the branch;
     * isSuccess and msg are not read.
     */
    private void getHumanPic(String photoPath) {

        // The hint dialog cannot be cancelled, so it stays up until one of the two result branches
        // dismisses it.
        showEditDialog();

        Bitmap bitmap = ImageUtils.getBitmap(photoPath, 1280, 1280);

        // Segment the person out of the photo
        ApiManager.humanApi().hmBodySegBmp(this, bitmap, new ApiResultCallback<Bitmap>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable Bitmap retBitmap) {
                if (retBitmap != null) {
                    RxUtil.create(new RxUtil.Callback<Bitmap>() {
                        @Override
                        public void doBackground(ObservableEmitter<Bitmap> emitter) {
                            emitter.onNext(retBitmap);
                        }

                        @Override
                        public void accept(Bitmap segBitmap) {
                            mDialogHint.dismiss();
                            // A raw photo still loading must not replace the cut-out when it lands.
                            Glide.with(SwapFaceActivity.this).clear(mDataBinding.swapFaceView.getTfImgView());
                            mDataBinding.swapFaceView.getTfImgView().setImageBitmap(segBitmap);
                        }
                    });
                } else {
                    // On a null result the raw photo stays in the view and the error dialog takes
                    // the hint dialog's place.
                    mDialogHint.dismiss();
                    showErrorDialog();
                }

            }
        });
    }

    /**
     * Builds a fresh non-cancellable hint dialog, centred and 70% of the screen width, e.g. 1080
     * px wide gives 756 px.
     */
    private void showEditDialog() {
        mDialogHint = new Dialog(mContext, R.style.DialogStyle);
        View mDialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_hit_file, null);
        mDialogHint.setContentView(mDialogView);
        Window mWindow = mDialogHint.getWindow();
        mWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.width = (int) (d.widthPixels * 0.7);
        mWindow.setAttributes(params);
        mDialogHint.setCancelable(false);
        mDialogHint.show();
    }

    /**
     * Same sizing as the hint dialog, but setCancelable is not called, so it keeps Dialog's
     * default and the user can dismiss it.
     */
    private void showErrorDialog() {
        mDialogError = new Dialog(mContext, R.style.DialogStyle);
        View mDialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_man_erro_file, null);
        mDialogError.setContentView(mDialogView);
        Window mWindow = mDialogError.getWindow();
        mWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.width = (int) (d.widthPixels * 0.7);
        mWindow.setAttributes(params);
        mDialogError.show();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        // Created here because getFaceData, run from initData, clears and fills this list.
        swapBeans = new ArrayList<>();

        mDataBinding.titleBar.titleText.setText("换脸");
        mDataBinding.titleBar.rightButton.setOnClickListener(this);
        mDataBinding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Horizontal strip of model thumbnails.
        mDataBinding.rvSwapFace.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        littleSwapFaceAdapter = new LittleSwapFaceAdapter();
        mDataBinding.rvSwapFace.setAdapter(littleSwapFaceAdapter);
        // Taps on thumbnails go to this activity's item click handler.
        littleSwapFaceAdapter.setOnItemClickListener(this);

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDataBinding.ivAction.setOnClickListener(this);
        mDataBinding.titleBar.rightButton.setOnClickListener(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so leaving ShootActivity without a photo
        // keeps the current image.
        if (resultCode == RESULT_OK) {
            String path = data.getStringExtra("path");
            // Reruns segmentation on the new photo, which brings up a new hint dialog.
            getHumanPic(path);
            // Shows the raw new photo meanwhile; the segmentation callback clears this load before
            // setting the cut-out.
            Glide.with(this).load(path).into(mDataBinding.swapFaceView.getTfImgView());
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivConfirm:
                // The saving dialog is dismissed in accept on both the success and failure paths.
                showDialog("正在保存中...");
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void doBackground(ObservableEmitter<Bitmap> emitter) {
                        // The view's composed result; null leads to the failure toast.
                        emitter.onNext(mDataBinding.swapFaceView.getRetBitmap());
                    }

                    @Override
                    public void accept(Bitmap bitmap) {
                        String msg;
                        if (null != bitmap) {
                            // Encodes the bitmap as PNG, which is lossless, so the quality value
                            // of 100 has no effect.
                            byte[] bytes = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG, 100);
                            // A new file name is generated under the given folder with a .png
                            // extension on each save.
                            String filePath = FileUtil.generateFilePath("/XXDSwapFace", ".png");
                            // Writes the encoded bytes to app-private storage at the generated
                            // path.
                            FileP2pUtil.copyToPrivate(bytes, filePath);
                            msg = "图片保存成功,请在换脸记录查看";
                        } else {
                            msg = "图片保存失败，请重试...";
                        }
                        ToastUtils.showShort(msg);
                        dismissDialog();
                    }
                });
                break;
            case R.id.ivShoot:
                // ShootActivity opens only from onGranted, so the camera is never opened without
                // permission.
                StkPermissionHelper.permission(Manifest.permission.CAMERA)
                        .reqPermissionDesc(getString(R.string.camera_req_tips))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                startActivityForResult(new Intent(mContext, ShootActivity.class), ENTER_SHOOT_CODE);
                            }
                        }).request();
                break;
        }
    }

    @Override
    public int onCreate() {
        // Layout resource that the base activity inflates and binds.
        return R.layout.activity_swap_face;
    }
}
