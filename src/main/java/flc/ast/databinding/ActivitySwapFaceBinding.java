/*
 * Exposes the face-swap screen's views as typed fields, stored once by the constructor. titleBar
 * is a nested binding of an included layout rather than a view, and swapFaceView has this app's
 * own SwapFaceView type.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.SwapFaceView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the face-swap layout: title bar, ad container, the swap picture, the model strip and
 * the back and shoot buttons.
 */
public abstract class ActivitySwapFaceBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;
  /**
   * ivAction and ivBack are both TextViews, so casting either to ImageView fails.
   */
  @NonNull
  public final TextView ivAction;
  @NonNull
  public final TextView ivBack;
  @NonNull
  public final RecyclerView rvSwapFace;
  @NonNull
  public final SwapFaceView swapFaceView;
  @NonNull
  public final ItemTopPartBinding titleBar;

  /**
   * Views are assigned by parameter name, so the caller decides which mapped slot feeds which
   * field.
   */
  public ActivitySwapFaceBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout container, TextView ivAction, TextView ivBack, RecyclerView rvSwapFace, SwapFaceView swapFaceView, ItemTopPartBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivAction = ivAction;
    this.ivBack = ivBack;
    this.rvSwapFace = rvSwapFace;
    this.swapFaceView = swapFaceView;
    this.titleBar = titleBar;
  }
}
