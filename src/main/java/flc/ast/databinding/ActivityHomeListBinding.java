/*
 * Holds typed references to the home-list screen's views: the refresh layout, the list, the
 * empty-state text and the included top bar. The constructor only copies the references that the
 * subclass maps from the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityHomeListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout freshLayout;
  @NonNull
  public final ItemTopPartBinding itemTopPart;
  @NonNull
  public final TextView noDataText;
  @NonNull
  public final StkRelativeLayout containerLayout;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final StkRecycleView homeList;

  public ActivityHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout freshLayout, ItemTopPartBinding itemTopPart, TextView noDataText, StkRelativeLayout rlContainer, RelativeLayout rootLayout, StkRecycleView homeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freshLayout = freshLayout;
    this.itemTopPart = itemTopPart;
    // noDataText is typed TextView, but the subclass fills it from the view with id ivNoData. That
    // view must therefore be a TextView, or the cast fails.
    this.noDataText = noDataText;
    // The parameter named rlContainer is exposed as containerLayout, so callers must use that
    // field name.
    this.containerLayout = rlContainer;
    this.rootLayout = rootLayout;
    this.homeList = homeList;
  }
}
