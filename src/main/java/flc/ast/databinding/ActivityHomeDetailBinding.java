/*
 * Exposes the wallpaper detail screen's container and five image views as typed fields. The
 * constructor takes each view already resolved by the caller, hands the binding component, root
 * and observed-field count to the base class, and stores the six views once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the wallpaper detail screen. All fields are final and set once in the constructor.
 */
public abstract class ActivityHomeDetailBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout rootLayout;
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final ImageView wallpaperImage;
  @NonNull
  public final ImageView downloadButton;
  @NonNull
  public final ImageView madeButton;
  @NonNull
  public final ImageView previewButton;

  /**
   * The container parameter is stored as rootLayout, so the parameter name and the field name
   * differ; views are assigned by name, not by id lookup.
   */
  public ActivityHomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout container, ImageView backButton, ImageView wallpaperImage, ImageView downloadButton, ImageView madeButton, ImageView previewButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = container;
    this.backButton = backButton;
    this.wallpaperImage = wallpaperImage;
    this.downloadButton = downloadButton;
    this.madeButton = madeButton;
    this.previewButton = previewButton;
  }
}
