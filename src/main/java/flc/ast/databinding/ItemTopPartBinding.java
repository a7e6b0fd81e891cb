/*
 * Keeps the title bar's three views in final fields. The constructor forwards the component, root
 * and local field count to ViewDataBinding, then stores the two ImageViews and the TextView in the
 * order a subclass passes them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the shared title bar (item_top_part): back button, title and right button (ivConfirm).
 */
public abstract class ItemTopPartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView rightButton;

  public ItemTopPartBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView titleText, ImageView rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.rightButton = rightButton;
  }
}
