/*
 * Binds the settings screen: back closes it, and the switch shows and writes MorePrefUtil's
 * personal-recommendation flag.
 */
package flc.ast;

import com.stark.more.MorePrefUtil;

import flc.ast.databinding.ActivitySettingBinding;

/**
 * Settings: back, and the personal-recommendation switch kept by MorePrefUtil.
 */
public class SettingActivity extends BaseAc<ActivitySettingBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        // The switch's starting state is set before its listener is attached, so loading the state
        // does not write the preference back.
        mDataBinding.swPersonalRecommend.setChecked(MorePrefUtil.showPersonalRecommend());
        mDataBinding.swPersonalRecommend.setOnCheckedChangeListener((button, checked) -> MorePrefUtil.setShowPersonalRecommend(checked));
    }

    @Override
    public void initData() {
    }
}
