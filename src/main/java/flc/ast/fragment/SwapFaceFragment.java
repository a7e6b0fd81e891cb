/*
 * Shows a fixed two-column grid of sixteen face-swap templates and, after the photo permission is
 * granted, opens the photo picker in face-swap mode with the tapped template's position.
 * getSwapData rebuilds the list from drawable resources each time initData runs, so no network or
 * storage is involved.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cszf.qxbz.soihbg.R;

import flc.ast.activity.ChoosePicActivity;
import flc.ast.adapter.SwapFaceAdapter;
import flc.ast.databinding.FragmentSwapFaceBinding;

import java.util.ArrayList;
import java.util.List;

import bean.SwapBean;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StkPermissionHelper;

public class SwapFaceFragment extends BaseNoModelFragment<FragmentSwapFaceBinding> {

    /**
     * Reused across loads; getSwapData clears it first, so repeated initData calls do not pile up
     * duplicate templates.
     */
    private List<SwapBean> swapBeans;
    private SwapFaceAdapter swapFaceAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_swap_face;
    }

    @Override
    public void initView() {
        swapBeans = new ArrayList<>();
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        swapFaceAdapter = new SwapFaceAdapter();
        mDataBinding.recyclerView.setAdapter(swapFaceAdapter);
        swapFaceAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getSwapData();
    }

    /**
     * 展示换脸数据
     */
    private void getSwapData() {
        swapBeans.clear();
        // Each entry pairs two drawables with a false flag; the list order defines the positions
        // passed on as facePosition, from 0 to 15.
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
        swapFaceAdapter.setList(swapBeans);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The first request uses the choose_photo_hint1 description; on grant, choosePhoto runs a
        // second request for the same permission with req_photo_tips before launching the picker.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.choose_photo_hint1)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                choosePhoto(position);
            }
        }).request();
    }

    /**
     * position is captured by the callback, so it is the tapped adapter index; for example,
     * tapping the third tile passes 2.
     */
    private void choosePhoto(final int position) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.req_photo_tips)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                // All three statics are set before startActivity so the picker starts in face-swap
                // mode with the chosen template.
                ChoosePicActivity.hasPermission = true;
                ChoosePicActivity.facePosition = position;
                ChoosePicActivity.isSwapFace = true; //换脸模式
                startActivity(ChoosePicActivity.class);
            }
        }).request();
    }
}
