/*
 * Hosts a wallpaper records page and a swap-face records page in a ViewPager under a TabLayout
 * with custom tab views, plus one manage button, ivChoose, that acts on whichever page is showing.
 * The tab listener keeps isWallpaper in step with the current tab and turns manage mode off on the
 * page just shown. A click toggles manage mode on that page only if its static data flag is set,
 * and swaps the button between aaxzz (off) and aaqux (on). initView must run before initData,
 * which reads the titles and pages built there.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import cszf.qxbz.soihbg.R;

import flc.ast.databinding.FragmentHistoryBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class HistoryFragment extends BaseNoModelFragment<FragmentHistoryBinding> {

    /**
     * Index 0 is the wallpaper records page and index 1 is the swap-face one, matching titles and
     * the position checks in the tab listener.
     */
    private List<Fragment> fragmentList;
    /**
     * Read by onClickCallback; when the flag for the current page is false, a click only shows a
     * toast. This class never writes either flag.
     */
    public static boolean hasSwapFaceData;
    public static boolean hasWallpaperData;
    /**
     * True while tab 0 is selected; onClickCallback branches on this alone, so any other tab is
     * handled as the swap-face page.
     */
    private boolean isWallpaper;
    private boolean isSwapFace;
    private WallpaperRecordFragment wallpaperRecordFragment;
    private SwapRecordFragment swapRecordFragment;
    /**
     * True means the next click on ivChoose turns manage mode on for that page; false means it is
     * on and the next click turns it off.
     */
    private boolean isClickWallpaperManage;
    private boolean isClickSwapFaceManage;

    private String[] titles;

    @Override
    public int onCreate() {
        return R.layout.fragment_history;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        //先设为true，在点击管理时变为false
        isClickWallpaperManage = true;
        isClickSwapFaceManage = true;

        swapRecordFragment = new SwapRecordFragment();
        wallpaperRecordFragment = new WallpaperRecordFragment();
        fragmentList = new ArrayList<>();

        titles = getResources().getStringArray(R.array.record_titles);
        fragmentList.add(wallpaperRecordFragment);
        fragmentList.add(swapRecordFragment);

        mDataBinding.ivChoose.setOnClickListener(this);
    }

    @Override
    public void initData() {
        initTabLayout();
    }

    private View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tab_apply, null);
        TextView tvTitle = view.findViewById(R.id.tvMadeTitle);
        tvTitle.setText(titles[position]);
        return view;
    }

    private void initTabLayout() {
        mDataBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);

        HistoryPagerAdapter adapter = new HistoryPagerAdapter(getChildFragmentManager());
        // A limit equal to the page count keeps both record pages alive, so code here can call
        // into the page that is not showing.
        mDataBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        mDataBinding.viewPager.setAdapter(adapter);
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);

        // Custom views go on only after setupWithViewPager, which rebuilds the tabs from the
        // adapter and would drop any set earlier.
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // Tab 0 is already selected when the listener below is added, so onTabSelected never fires
        // for it; its selected style is applied here instead.
        View view = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView tvTitle = view.findViewById(R.id.tvMadeTitle);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(20);
        ImageView ivSelector = view.findViewById(R.id.ivMadeSelector);
        ivSelector.setVisibility(View.VISIBLE);

        isWallpaper = true;
        isSwapFace = false;

        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //切换到对应页面
                mDataBinding.viewPager.setCurrentItem(tab.getPosition());

                //选中tab变色、变大
                View view = tab.getCustomView();
                TextView tvTitle = view.findViewById(R.id.tvMadeTitle);
                tvTitle.setTextColor(Color.parseColor("#333333"));
                tvTitle.setAlpha(1f);
                tvTitle.setTextSize(20);
                ImageView ivSelector = view.findViewById(R.id.ivMadeSelector);
                ivSelector.setVisibility(View.VISIBLE);

                //每次切换时都要清除选择
                if (tab.getPosition() == 0) {
                    isWallpaper = true;
                    isSwapFace = false;
                    mDataBinding.ivChoose.setBackgroundResource(R.drawable.aaxzz);
                    wallpaperRecordFragment.WallpaperManage(false);
                    wallpaperRecordFragment.clearSelector();
                    wallpaperRecordFragment.initData();
                    isClickWallpaperManage = true;
                } else {
                    isWallpaper = false;
                    isSwapFace = true;
                    mDataBinding.ivChoose.setBackgroundResource(R.drawable.aaxzz);
                    swapRecordFragment.SwapFaceManage(false);
                    swapRecordFragment.clearSelector();
                    swapRecordFragment.initData();
                    isClickSwapFaceManage = true;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView tvTitle = view.findViewById(R.id.tvMadeTitle);
                tvTitle.setTextColor(Color.parseColor("#333333"));
                // Unselected tabs drop to half alpha and size 16, undoing the selected style.
                tvTitle.setAlpha(0.5f);
                tvTitle.setTextSize(16);
                ImageView ivSelector = view.findViewById(R.id.ivMadeSelector);
                ivSelector.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads both record pages each time this fragment is shown again; relies on initView
        // having created them.
        if (!hidden) {
            swapRecordFragment.initData();
            wallpaperRecordFragment.initData();
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivChoose) {
            if (isWallpaper) {
                if (hasWallpaperData) {
                    if (isClickWallpaperManage) {
                        wallpaperRecordFragment.WallpaperManage(true);
                        isClickWallpaperManage = false;
                        mDataBinding.ivChoose.setBackgroundResource(R.drawable.aaqux);
                    } else {
                        wallpaperRecordFragment.WallpaperManage(false);
                        isClickWallpaperManage = true;
                        mDataBinding.ivChoose.setBackgroundResource(R.drawable.aaxzz);
                    }
                } else {
                    ToastUtils.showShort("暂没有数据可操作");
                }
            } else {
                // Example: on tab 1 with hasSwapFaceData true and isClickSwapFaceManage true, a
                // click calls SwapFaceManage(true), sets the flag false and shows aaqux; the next
                // click reverses all three.
                if (hasSwapFaceData) {
                    if (isClickSwapFaceManage) {
                        swapRecordFragment.SwapFaceManage(true);
                        isClickSwapFaceManage = false;
                        mDataBinding.ivChoose.setBackgroundResource(R.drawable.aaqux);
                    } else {
                        swapRecordFragment.SwapFaceManage(false);
                        isClickSwapFaceManage = true;
                        mDataBinding.ivChoose.setBackgroundResource(R.drawable.aaxzz);
                    }
                } else {
                    ToastUtils.showShort("暂没有数据可操作");
                }
            }
        }
    }

    /**
     * 模拟点击管理
     */
    public void clickManage() {
        // Runs through the same click listener, so the data checks and the toast in
        // onClickCallback still apply.
        mDataBinding.ivChoose.performClick();
    }

    @Override
    public int getPageType() {
        return 3;
    }

    public class HistoryPagerAdapter extends FragmentPagerAdapter {
        public HistoryPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
