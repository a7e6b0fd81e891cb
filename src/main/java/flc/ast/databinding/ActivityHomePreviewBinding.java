/*
 * Holds the preview screen's back button, image and container views. The constructor copies the
 * references that the subclass maps out of the layout, and the rlContainer argument is exposed as
 * container.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final ImageView image;
  @NonNull
  public final RelativeLayout container;

  public ActivityHomePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, ImageView image, RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.image = image;
    this.container = rlContainer;
  }
}
