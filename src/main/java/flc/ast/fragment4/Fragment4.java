/*
 * Profile page showing how many images were downloaded and favorited, with rows leading to the
 * download list, the favorites tab, settings, about, the privacy policy and feedback. calSize
 * recomputes both counts in initData and each time the fragment becomes visible again, so the
 * numbers follow changes made on other screens. The download row opens DownloadActivity for a
 * result, and a RESULT_OK result, which that activity sends from its go-home button, asks
 * HomeActivity to switch fragments. The feedback row is hidden unless
 * MorePrefUtil.showPersonalRecommend returns true.
 */
package flc.ast.fragment4;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.stark.more.MorePrefUtil;
import com.stark.more.about.DefAboutActivity;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.SettingActivity;
import flc.ast.databinding.Fragment4Binding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class Fragment4 extends BaseNoModelFragment<Fragment4Binding> {

    /**
     * Counts entries one level inside each subfolder of the download directory, the same walk
     * DownloadActivity.loadAllImage does; folders holding 3 and 2 files show "5". If the directory
     * is missing or has no entries, the download count keeps its previous text, and a null
     * favorites list likewise leaves the favorites count unchanged.
     */
    private void calSize() {
        String dir = SPUtil.getString(mContext, "downloadPath", "");
        File downloadDir = new File(dir);
        if (downloadDir.exists() && downloadDir.list().length > 0) {
            File[] files = downloadDir.listFiles();
            List<String> list = new ArrayList<>();
            for (File file : files) {
                if (file.isDirectory()) {
                    File[] files2 = file.listFiles();
                    for (File file2 : files2) {
                        list.add(file2.getPath());
                    }
                }
            }
            // The count is concatenated into a String because TextView.setText with a bare int
            // looks the number up as a string resource id.
            mDataBinding.tvDownloadNum.setText("" + list.size());
        }

        List<String> strings = SPUtil.getStringList(mContext, "fav");
        if (strings != null) {
            mDataBinding.tvCollectNum.setText("" + strings.size());
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rootLayout);
        mDataBinding.rlMyCollect.setOnClickListener(this);
        mDataBinding.rlMyDownload.setOnClickListener(this);
        mDataBinding.ivSetting.setOnClickListener(this);
        mDataBinding.rlAbout.setOnClickListener(this);
        mDataBinding.rlPrivacyPolicy.setOnClickListener(this);
        mDataBinding.rlFeedBack.setOnClickListener(this);
        // When the preference returns false the feedback row is hidden; otherwise it stays visible
        // with the click listener attached.
        if (!MorePrefUtil.showPersonalRecommend()) {
            mDataBinding.rlFeedBack.setVisibility(View.GONE);
        } else {
            mDataBinding.rlFeedBack.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        calSize();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.rlMyDownload) {
            // The result comes back through onActivityResult below.
            startActivityForResult(new Intent(mContext, DownloadActivity.class), 100);
        } else if (id == R.id.rlMyCollect) {
            ((HomeActivity) getActivity()).setSwitchFg(2, 3);
        } else if (id == R.id.ivSetting) {
            startActivity(SettingActivity.class);
        } else if (id == R.id.rlAbout) {
            startActivity(new Intent(mContext, DefAboutActivity.class));
        } else if (id == R.id.rlPrivacyPolicy) {
            BaseWebviewActivity.openAssetPrivacy(mContext);
        } else if (id == R.id.rlFeedBack) {
            BaseWebviewActivity.openFeedback(mContext);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment4;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            calSize();
        }
    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any RESULT_OK reaching this fragment triggers the
        // switch.
        if (resultCode == Activity.RESULT_OK) {
            ((HomeActivity) getActivity()).setSwitchFg(0, 3);
        }
    }
}
