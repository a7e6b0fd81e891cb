/*
 * Lets the user pick one image from a three-column grid and forwards it to one of two editors.
 * initData fills the grid from a background call and decides which of the list, the empty text and
 * the permission text are shown. It relies on initView having already built the list and the
 * adapter. A tap moves the single check mark and records the path. The confirm button hands that
 * path on through static fields of the next activity, and isSwapFace chooses which activity that
 * is.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import cszf.qxbz.soihbg.R;

import flc.ast.BaseAc;
import flc.ast.adapter.ChoosePhotoAdapter;
import flc.ast.databinding.ActivityChoosePicBinding;

import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class ChoosePicActivity extends BaseAc<ActivityChoosePicBinding> {

    private ChoosePhotoAdapter choosePhotoAdapter;
    /**
     * Backing list given to the adapter; results are appended to it, so initView must create it
     * before the callback in initData uses it.
     */
    private List<SelectMediaEntity> mSelectMediaEntityList;

    /**
     * Position of the currently checked item and its path; mCurrentPath stays null until the first
     * tap, which the confirm handler checks for.
     */
    private int mCurrent;
    private String mCurrentPath;

    /**
     * These are set from outside before this screen starts: isSwapFace picks the destination,
     * facePosition is passed on to SwapFaceActivity, and hasPermission decides in accept whether
     * the grid or the permission text is shown.
     */
    public static boolean isSwapFace;
    public static int facePosition;
    public static boolean hasPermission;

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(g3.a.a(mContext, 1));
            }

            @Override
            public void accept(List<SelectMediaEntity> data) {
                if (data != null && data.size() != 0) {
                    mDataBinding.notDataText.setVisibility(View.GONE);
                    mDataBinding.choosePicList.setVisibility(View.VISIBLE);
                    mSelectMediaEntityList.addAll(data);
                    choosePhotoAdapter.setNewInstance(mSelectMediaEntityList);
                } else {
                    mDataBinding.notDataText.setVisibility(View.VISIBLE);
                    mDataBinding.choosePicList.setVisibility(View.VISIBLE);
                }
                // Runs after the data branch, so a missing permission overrides it and hides both
                // the list and the empty text.
                if (hasPermission) {
                    mDataBinding.notPermissionText.setVisibility(View.GONE);
                    mDataBinding.choosePicList.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.choosePicList.setVisibility(View.GONE);
                    mDataBinding.notDataText.setVisibility(View.GONE);
                    mDataBinding.notPermissionText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initView() {
        mCurrent = 0;
        mSelectMediaEntityList = new ArrayList<>();
        mDataBinding.itemTopPart.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mDataBinding.itemTopPart.rightButton.setBackgroundResource(R.drawable.aaqueding);
        mDataBinding.itemTopPart.rightButton.setOnClickListener(this);

        mDataBinding.choosePicList.setLayoutManager(new GridLayoutManager(this, 3));
        mDataBinding.itemTopPart.titleText.setText("选择图片");
        choosePhotoAdapter = new ChoosePhotoAdapter();
        mDataBinding.choosePicList.setAdapter(choosePhotoAdapter);
        choosePhotoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivConfirm) {
            if (mCurrentPath == null) {
                ToastUtils.showShort("请先选择图片");
            } else {
                // Swap-face mode passes the path and the face position; otherwise the image is
                // decoded here and the bitmap itself is handed over.
                if (isSwapFace) {
                    SwapFaceActivity.photoUrl = mCurrentPath;
                    SwapFaceActivity.clickPosition = facePosition;
                    startActivity(SwapFaceActivity.class);
                } else {
                    MadeWallpaperActivity.mCurrentBitmap = ImageUtils.getBitmap(mCurrentPath);
                    startActivity(MadeWallpaperActivity.class);
                }
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_choose_pic;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unchecks the old item before checking the new one, so only one item stays checked. With
        // mCurrent 0 and a tap on 4, item 0 is cleared, item 4 is set and mCurrent becomes 4.
        // Tapping the item that is already checked clears it and then sets it again.
        choosePhotoAdapter.getItem(mCurrent).setChecked(false);
        choosePhotoAdapter.getItem(position).setChecked(true);
        mCurrent = position;
        mCurrentPath = choosePhotoAdapter.getItem(position).getPath();
        choosePhotoAdapter.notifyDataSetChanged();
    }
}
