/*
 * Browses images saved under the directory stored under "downloadPath". Each subfolder becomes a
 * horizontal tab, and an "all" tab is inserted at index 0 when at least one subfolder exists.
 * initData builds the tab list, then the image grid, then calls loadAllImage, which needs both
 * adapters and mDir to be set first. Selecting tab 0 lists files from every subfolder, any other
 * tab lists the files of that folder alone, and tapping an image opens it with IntentUtil.openDoc.
 * The go-home button finishes with RESULT_OK so the caller can react.
 */
package flc.ast.fragment4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityDownloadBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.SPUtil;

public class DownloadActivity extends BaseAc<ActivityDownloadBinding> {

    DownloadTabAdapter mDownloadTabAdapter;
    DownloadImageAdapter mImageAdapter;
    String mDir;

    @Override
    public int onCreate() {
        return R.layout.activity_download;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
        mDataBinding.tvGoHome.setOnClickListener(this);
    }

    /**
     * Collects the entries one level inside each subfolder of mDir and skips files lying directly
     * in mDir; folders A with 2 files and B with 1 give 3 paths and a title ending "(3)". When
     * nothing is found, the tab row is hidden and the title is left as it was.
     */
    private void loadAllImage() {
        File dir = new File(mDir);
        // Tabs exist only when some subfolder was found, so an empty tab list means there is
        // nothing to load.
        if (mDownloadTabAdapter.getData().size() <= 0 || !dir.exists()) return;
        File[] listFiles = dir.listFiles();
        List<String> images = new ArrayList<>();
        for (File item : listFiles) {
            if (item.isDirectory()) {
                File[] files = item.listFiles();
                for (File file : files) {
                    images.add(file.getPath());
                }
            }
        }
        // The grid receives the list even when it is empty, which clears any earlier contents.
        mImageAdapter.setList(images);
        if (images.size() > 0) {
            mDataBinding.llNoData.setVisibility(View.GONE);
            mDataBinding.tvTitle.setText(String.format("%s(%d)", getString(R.string.download_image), images.size()));
        } else {
            mDataBinding.rvTab.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        mDownloadTabAdapter = new DownloadTabAdapter();
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvTab.setAdapter(mDownloadTabAdapter);
        mDownloadTabAdapter.setOnItemClickListener(this);

        // 初始化数据
        mDir = SPUtil.getString(mContext, "downloadPath", "");
        File dir = new File(mDir);
        if (dir.exists()) {
            File[] listFiles = dir.listFiles();
            for (File item : listFiles) {
                if (item.isDirectory()) {
                    mDownloadTabAdapter.addData(item.getName());
                }
            }
        }
        // The "all" tab is added only after at least one folder tab exists, so whenever tabs are
        // present, index 0 means all; folders A and B give tabs [all, A, B].
        if (mDownloadTabAdapter.getData().size() > 0) {
            mDownloadTabAdapter.addData(0, getString(R.string.download_all));
        }

        mImageAdapter = new DownloadImageAdapter();
        mDataBinding.rvDownload.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvDownload.setAdapter(mImageAdapter);
        mImageAdapter.setOnItemClickListener(this);

        loadAllImage();
    }

    @Override
    public void onClickCallback(View v) {
        // Fragment4.onActivityResult checks for RESULT_OK and then switches the home screen.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mDownloadTabAdapter) {
            // The chosen index is stored on the adapter, and a full refresh rebinds every tab so
            // both the old and the new selection redraw.
            mDownloadTabAdapter.selectedPosition = position;
            mDownloadTabAdapter.notifyDataSetChanged();
            // Index 0 is the "all" tab inserted in initData.
            if (position == 0) {
                loadAllImage();
                return;
            }

            // The folder path is rebuilt from mDir and the tab's folder name, and every entry in
            // it is listed; a folder with 4 files gives a title ending "(4)". The empty view is
            // not updated on this path.
            File[] files = new File(mDir + "/" + mDownloadTabAdapter.getItem(position)).listFiles();
            List<String> list = new ArrayList<>();
            for (File file : files) {
                list.add(file.getPath());
            }
            mDataBinding.tvTitle.setText(String.format("%s(%d)", getString(R.string.download_image), list.size()));
            mImageAdapter.setList(list);
        } else {
            IntentUtil.openDoc(mContext, mImageAdapter.getItem(position));
        }
    }
}
