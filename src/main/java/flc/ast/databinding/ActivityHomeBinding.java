/*
 * Exposes the home screen's container and four tab views as typed fields. The constructor receives
 * each view already resolved, hands the binding component, root and observed-field count to the
 * base class, and stores every view once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the home layout: the page container and the four bottom tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;
  @NonNull
  public final TextView tvHome;
  @NonNull
  public final TextView tvClassify;
  @NonNull
  public final TextView tvCollect;
  @NonNull
  public final TextView tvMine;

  /**
   * _localFieldCount goes straight to the base class; ActivityHomeBindingImpl passes 0, so none of
   * these views is observed for changes.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, TextView tvHome, TextView tvClassify, TextView tvCollect, TextView tvMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tvHome = tvHome;
    this.tvClassify = tvClassify;
    this.tvCollect = tvCollect;
    this.tvMine = tvMine;
  }
}
