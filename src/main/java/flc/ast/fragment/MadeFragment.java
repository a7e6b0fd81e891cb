/*
 * Shows the wallpaper-making page and the face-swap page in a ViewPager with a fixed TabLayout
 * whose tabs use the same custom tab layout as the history screen. initView builds the page list
 * and titles, and initData then wires the adapter, tabs and styling, so that order is required.
 * Switching tabs only restyles the tabs and changes the page; nothing inside the pages is reset.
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

import com.google.android.material.tabs.TabLayout;

import cszf.qxbz.soihbg.R;

import flc.ast.databinding.FragmentMadeBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class MadeFragment extends BaseNoModelFragment<FragmentMadeBinding> {

    /**
     * Index 0 is the wallpaper-making page and index 1 is the face-swap page; titles must line up
     * with this order and have at least as many entries.
     */
    private List<Fragment> fragmentList;
    private String[] titles;
    private MadeWallpaperFragment madeWallpaperFragment;
    private SwapFaceFragment swapFaceFragment;

    @Override
    public int onCreate() {
        return R.layout.fragment_made;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);

        madeWallpaperFragment = new MadeWallpaperFragment();
        swapFaceFragment = new SwapFaceFragment();
        fragmentList = new ArrayList<>();
        titles = getResources().getStringArray(R.array.play_titles);
        fragmentList.add(madeWallpaperFragment);
        fragmentList.add(swapFaceFragment);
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

        MadePagerAdapter adapter = new MadePagerAdapter(getChildFragmentManager());
        // With the limit equal to the page count, both pages stay alive once created, so switching
        // tabs keeps their loaded lists.
        mDataBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        mDataBinding.viewPager.setAdapter(adapter);
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);

        // Custom views go on after setupWithViewPager, since that call rebuilds the tabs from the
        // adapter.
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // Tab 0 is selected before the listener is attached, so its selected style (size 20,
        // selector shown) is set here directly.
        View view = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView tvTitle = view.findViewById(R.id.tvMadeTitle);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(20);
        ImageView ivSelector = view.findViewById(R.id.ivMadeSelector);
        ivSelector.setVisibility(View.VISIBLE);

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

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView tvTitle = view.findViewById(R.id.tvMadeTitle);
                tvTitle.setTextColor(Color.parseColor("#333333"));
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
    public int getPageType() {
        return 2;
    }

    /**
     * Inner adapter that reads the enclosing fragment's list and titles, so it must be created
     * after initView has filled them.
     */
    public class MadePagerAdapter extends FragmentPagerAdapter {
        public MadePagerAdapter(@NonNull FragmentManager fm) {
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
