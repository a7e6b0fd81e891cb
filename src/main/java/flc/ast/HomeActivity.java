package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment1.Fragment1;
import flc.ast.fragment2.Fragment2;
import flc.ast.fragment3.Fragment3;
import flc.ast.fragment4.Fragment4;

/**
 * The start screen: the four pages (0 home, 1 categories, 2 favourites, 3 mine) are added once to
 * one container and switched with show/hide, so each page's onHiddenChanged fires; the bottom bar
 * holds one tab per page, the shown page's tab in the accent colour.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private final Fragment[] mFragments = new Fragment[4];
    private TextView[] mTabs;
    private int mCurrent = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTabs = new TextView[]{mDataBinding.tvHome, mDataBinding.tvClassify, mDataBinding.tvCollect, mDataBinding.tvMine};
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
        // Pages restored by the fragment manager after a re-creation are reused, not added again.
        FragmentManager fm = getSupportFragmentManager();
        Fragment[] pages = {new Fragment1(), new Fragment2(), new Fragment3(), new Fragment4()};
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            mFragments[i] = fm.findFragmentByTag(String.valueOf(i));
            if (mFragments[i] == null) {
                mFragments[i] = pages[i];
                ft.add(R.id.flContainer, mFragments[i], String.valueOf(i));
            }
            if (i == mCurrent) {
                ft.show(mFragments[i]);
            } else {
                ft.hide(mFragments[i]);
            }
        }
        ft.commit();
        markTab(mCurrent);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == v && i != mCurrent) {
                setSwitchFg(i, mCurrent);
            }
        }
    }

    /**
     * Hides page {@code from}, shows page {@code to} and marks its tab.
     */
    public void setSwitchFg(int to, int from) {
        getSupportFragmentManager().beginTransaction().hide(mFragments[from]).show(mFragments[to]).commit();
        mCurrent = to;
        markTab(to);
    }

    private void markTab(int index) {
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.accent : R.color.tab_normal));
        }
    }
}
