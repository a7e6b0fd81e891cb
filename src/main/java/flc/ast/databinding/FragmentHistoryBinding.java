/*
 * Exposes the history page's four views as typed fields, stored once after the base class receives
 * the component, root and observed-field count. tabLayout and viewPager are held separately, and
 * nothing here connects them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the history page: the record tabs, their pager, the manage button and the ad container.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivChoose;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager viewPager;
  @NonNull
  public final RelativeLayout container;

  /**
   * The rlContainer parameter is stored as container, and ivChoose is a TextView.
   */
  public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivChoose, TabLayout tabLayout, ViewPager viewPager, RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoose = ivChoose;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.container = rlContainer;
  }
}
