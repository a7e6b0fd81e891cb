/*
 * Exposes the record preview's included title bar as a nested binding, plus its image and
 * container, as typed fields stored once by the constructor after the base class receives the
 * component, root and field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the record preview: the title bar, the image and the ad container.
 */
public abstract class ActivityRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final ItemTopPartBinding itemTopPart;
  @NonNull
  public final ImageView image;
  @NonNull
  public final RelativeLayout container;

  /**
   * The rlContainer parameter is stored as the field container.
   */
  public ActivityRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemTopPartBinding itemTopPart, ImageView image, RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTopPart = itemTopPart;
    this.image = image;
    this.container = rlContainer;
  }
}
