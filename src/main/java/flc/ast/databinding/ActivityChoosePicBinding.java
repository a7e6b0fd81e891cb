/*
 * Holds typed references to the choose-picture screen's views so callers reach them directly. The
 * constructor only stores the references that the subclass hands over after mapping the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityChoosePicBinding extends ViewDataBinding {
  @NonNull
  public final ItemTopPartBinding itemTopPart;
  @NonNull
  public final StkRecycleView choosePicList;
  @NonNull
  public final TextView notDataText;
  @NonNull
  public final TextView notPermissionText;
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Views are passed by position, and the subclass fills each parameter from a mapped slot.
   * Reordering these parameters would silently swap same-typed views, such as the two TextViews.
   */
  public ActivityChoosePicBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemTopPartBinding itemTopPart, StkRelativeLayout rlContainer, RelativeLayout rootLayout, StkRecycleView choosePicList, TextView notDataText, TextView notPermissionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTopPart = itemTopPart;
    this.rootLayout = rootLayout;
    this.choosePicList = choosePicList;
    this.notDataText = notDataText;
    this.notPermissionText = notPermissionText;
  }
}
