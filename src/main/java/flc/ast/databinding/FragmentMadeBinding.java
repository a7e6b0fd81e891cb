/*
 * Exposes the making page's container, tabs and pager as typed fields, stored once by the
 * constructor after the base class receives the component, root and observed-field count. The
 * binding does not attach the tabs to the pager.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the making page: the container, the tabs and the pager they switch.
 */
public abstract class FragmentMadeBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager viewPager;

  public FragmentMadeBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout container, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
