/*
 * Lists the files of a fixed subdirectory under the app's external files path in a three-column
 * grid, newest first, and lets the user select and delete them. initView creates the list, adapter
 * and listeners; initData then fills the list from disk, sorts it, hands it to the adapter and
 * sets HistoryFragment.hasSwapFaceData and the data or no-data layout. The parent HistoryFragment
 * turns manage mode on and off through SwapFaceManage. Selection lives in each FileBean's selected
 * flag, which the per-item selector and the select-all button change and deleteFile reads. Tapping
 * an item outside its selector opens RecordDetailActivity through the static sPhotoPath.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import cszf.qxbz.soihbg.R;

import flc.ast.activity.RecordDetailActivity;
import flc.ast.adapter.SwapFaceRecordAdapter;
import flc.ast.databinding.FragmentSwapRecordBinding;

import util.FileOnlyFilter;

import java.io.File;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import bean.FileBean;

import stark.common.basic.base.BaseNoModelFragment;

public class SwapRecordFragment extends BaseNoModelFragment<FragmentSwapRecordBinding> {

    /**
     * Kept in step with ivAllSelector's selected state, so the next select-all click knows whether
     * to select or clear everything.
     */
    private boolean isSelectAll;//全选
    /**
     * Created in initView and refilled by initData, so initView must run first; deleteFile removes
     * entries from it in place.
     */
    private List<FileBean> fileBeanList;
    private SwapFaceRecordAdapter swapFaceRecordAdapter;//管理图片或视频
    /**
     * Replaced by each showDeleteFile call; onClick dismisses whichever dialog was created last.
     */
    private Dialog mDialogDelete;

    private void deleteFile() {
        //判断是否选择
        boolean isSelected = false;

        // Delete only goes ahead when at least one shown item is selected; otherwise the else
        // branch only shows a prompt.
        for (FileBean bean : swapFaceRecordAdapter.getValidData()) {
            if (bean.selected) {
                isSelected = true;
                break;
            }
        }
        if (isSelected) {
            // Deletes each selected file from storage and drops its entry from the list.
            for (int i = 0; i < fileBeanList.size(); i++) {
                if (fileBeanList.get(i).selected) {
                    //在sd卡中删除
                    FileUtils.delete(fileBeanList.get(i).file);
                    //在缓存集合中删除
                    fileBeanList.remove(i);
                    // Steps back after a removal so the element that shifted into slot i is still
                    // checked: with [A sel, B sel, C], removing A makes i -1, the loop raises it
                    // to 0, and B is tested next.
                    i--;
                }
            }
            //更新数据
            swapFaceRecordAdapter.setList(fileBeanList);
            swapFaceRecordAdapter.notifyDataSetChanged();
            // When nothing is left, the parent (which must be a HistoryFragment, or the cast
            // throws) leaves manage mode, the history flag is cleared and the no-data layout is
            // shown.
            if (fileBeanList.size() == 0) {
                ((HistoryFragment) getParentFragment()).clickManage();
                HistoryFragment.hasSwapFaceData = false;
                mDataBinding.manageLayout.setVisibility(View.GONE);//管理隐藏
                mDataBinding.rvRecord.setVisibility(View.GONE);//有数据布局隐藏
                mDataBinding.noDataLayout.setVisibility(View.VISIBLE);//无数据布局显示
            } else {
                HistoryFragment.hasSwapFaceData = true;
            }
            // After a delete nothing remains selected, so the select-all button and flag are
            // reset.
            mDataBinding.ivAllSelector.setSelected(false);
            isSelectAll = false;
            Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, "请先选择要删除的图片或视频", Toast.LENGTH_SHORT).show();
        }
    }

    //判断是否全选
    private void hasSelectAll() {
        // Despite its name, this is true once any item is found unselected.
        boolean isSelected = false;
        for (FileBean bean : swapFaceRecordAdapter.getValidData()) {
            if (!bean.selected) {
                isSelected = true;
                break;
            }
        }
        // With three items and one unselected the button turns off; with all selected, or with an
        // empty list, it turns on.
        if (isSelected) {
            isSelectAll = false;
            mDataBinding.ivAllSelector.setSelected(false);
        } else {
            isSelectAll = true;
            mDataBinding.ivAllSelector.setSelected(true);
        }
    }


    /**
     * isSelectMode is a static on the adapter class, so the setting is shared by every
     * SwapFaceRecordAdapter instance.
     */
    public void SwapFaceManage(boolean isManage) {
        if (isManage) {
            mDataBinding.manageLayout.setVisibility(View.VISIBLE);
            SwapFaceRecordAdapter.isSelectMode = true;
        } else {
            mDataBinding.manageLayout.setVisibility(View.GONE);
            SwapFaceRecordAdapter.isSelectMode = false;
        }
        // Rebinds the visible items so they pick up the new mode.
        swapFaceRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Clears flags only; the adapter is not notified here, so a caller that needs the grid redrawn
     * must refresh it.
     */
    public void clearSelector() {
        for (FileBean bean : fileBeanList) {
            bean.selected = false;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_swap_record;
    }

    @Override
    public void initData() {
        // Clears before rescanning so repeated calls do not duplicate entries. If the directory
        // does not exist, nothing after this changes: the adapter, the layouts and the history
        // flag stay as they were.
        fileBeanList.clear();
        String pathDir = PathUtils.getExternalAppFilesPath() + "/XXDSwapFace";
        if (FileUtils.isFileExists(pathDir)) {
            // Lists only the top level (false means not recursive), filtered by FileOnlyFilter.
            List<File> dir = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(pathDir), new FileOnlyFilter(), false);
            if (dir.size() == 0) {
                HistoryFragment.hasSwapFaceData = false;
                mDataBinding.noDataLayout.setVisibility(View.VISIBLE);//显示无数据布局
                mDataBinding.rvRecord.setVisibility(View.GONE);//隐藏有数据布局
            } else {
                HistoryFragment.hasSwapFaceData = true;
                mDataBinding.noDataLayout.setVisibility(View.GONE);//隐藏无数据布局
                mDataBinding.rvRecord.setVisibility(View.VISIBLE);//显示有数据布局
                for (File file : dir) {
                    // Every record starts unselected.
                    fileBeanList.add(new FileBean(file, false));
                }
            }

            //排序照片-根据时间-最新的在前
            getSortShotBefore(fileBeanList);
            swapFaceRecordAdapter.setNewInstance(fileBeanList);
            swapFaceRecordAdapter.notifyDataSetChanged();
            swapFaceRecordAdapter.setOnItemClickListener(this);

        }
    }

    @Override
    public void initView() {
        isSelectAll = false;
        fileBeanList = new ArrayList<>();

        // Three columns per row.
        mDataBinding.rvRecord.setLayoutManager(new GridLayoutManager(mContext, 3));

        swapFaceRecordAdapter = new SwapFaceRecordAdapter();
        mDataBinding.rvRecord.setAdapter(swapFaceRecordAdapter);
        swapFaceRecordAdapter.setOnItemClickListener(this);
        // Registers the per-item selector as a child click, so its taps go to the child listener
        // separately from whole-item taps.
        swapFaceRecordAdapter.addChildClickViewIds(R.id.ivSwapRecordSelector);
        swapFaceRecordAdapter.setOnItemChildClickListener(this);

        mDataBinding.ivAllSelector.setOnClickListener(this);
        mDataBinding.ivDeleteRecord.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivAllSelector:
                // Toggles between selecting and clearing all shown items, then flips the flag and
                // the button to match.
                if (isSelectAll) {
                    isSelectAll = false;
                    mDataBinding.ivAllSelector.setSelected(false);
                    for (FileBean bean : swapFaceRecordAdapter.getValidData()) {
                        bean.selected = false;
                    }
                } else {
                    isSelectAll = true;
                    mDataBinding.ivAllSelector.setSelected(true);
                    for (FileBean bean : swapFaceRecordAdapter.getValidData()) {
                        bean.selected = true;
                    }
                }
                swapFaceRecordAdapter.notifyDataSetChanged();
                break;
            // Only opens the confirmation dialog; the files are deleted from onClick when the user
            // confirms.
            case R.id.ivDeleteRecord:
                showDeleteFile();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Handles the buttons of the dialog built in showDeleteFile; any other view is passed
            // to the base class.
            case R.id.tvDeleteConfirm:
                deleteFile();
                //删除后同样关闭弹窗
            case R.id.tvDeleteCancel:
                mDialogDelete.dismiss();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Taps on the selector toggle that item and then recheck whether all items are now
        // selected; taps anywhere else open the detail screen.
        if (view.getId() == R.id.ivSwapRecordSelector) {
            FileBean fileBean = swapFaceRecordAdapter.getItem(position);
            fileBean.selected = !fileBean.selected;
            swapFaceRecordAdapter.notifyDataSetChanged();
            hasSelectAll();
        } else {
            FileBean fileBean = swapFaceRecordAdapter.getItem(position);
            // The path is handed over through a static field on the activity and not through the
            // intent.
            RecordDetailActivity.sPhotoPath = fileBean.file.getPath();
            startActivity(RecordDetailActivity.class);
        }
    }


    //最新的在前
    private void getSortShotBefore(List<FileBean> shotBeans) {
        // Negated, so an older o1 sorts after o2 and the newest files come first; equal times give 0.
        Collections.sort(shotBeans, new Comparator<FileBean>() {
            @Override
            public int compare(FileBean o1, FileBean o2) {
                // Each modified time is formatted to text and parsed back with a seconds-level
                // pattern, so 12:00:00.100 and 12:00:00.900 compare equal, and Collections.sort,
                // being stable, keeps such files in listing order.
                return -stringToDate(TimeUtils.millis2String(FileUtils.getFileLastModified(o1.file)), "yyyy-MM-dd HH:mm:ss")
                        .compareTo(stringToDate(TimeUtils.millis2String(FileUtils.getFileLastModified(o2.file)), "yyyy-MM-dd HH:mm:ss"));
            }
        });
    }

    /**
     * 显示删除文件
     */
    private void showDeleteFile() {
        mDialogDelete = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_file, null);
        TextView tvDeleteCancel = inflate.findViewById(R.id.tvDeleteCancel);
        TextView tvDeleteConfirm = inflate.findViewById(R.id.tvDeleteConfirm);
        tvDeleteCancel.setOnClickListener(this);
        tvDeleteConfirm.setOnClickListener(this);
        mDialogDelete.setContentView(inflate);
        Window dialogWindow = mDialogDelete.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog takes 80% of the screen width, for example 864 px on a 1080 px wide screen.
        p.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(p);
        mDialogDelete.show();
    }

    /**
     * 字符串转日期
     */
    public static Date stringToDate(String datestr, String format) {
        // Parsing starts at index 0. This parse overload returns null instead of throwing when the
        // text does not match the format.
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat df = new SimpleDateFormat(format);
        return df.parse(datestr, pos);
    }
}
