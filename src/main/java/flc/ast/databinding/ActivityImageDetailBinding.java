/*
 * Exposes the image detail page's eight views as typed fields, each stored once by the
 * constructor. Unlike most bindings here, the constructor takes no field count and always passes 0
 * to the base class, so nothing on this page is observed for changes.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.cardview.widget.CardView;

/**
 * Holds the views of the image detail page, set once by the constructor.
 */
public abstract class ActivityImageDetailBinding extends ViewDataBinding {
  public final CardView bottomLayout;

  public final ImageView closeButton;

  public final ImageView downloadButton;

  public final ImageView favoriteButton;

  public final ImageView imageView;

  public final ImageView showLayout;

  public final ImageView toggleButton;

  public final RelativeLayout titleView;

  /**
   * The component parameter is typed DataBindingComponent rather than Object, so callers must pass
   * that type or null; the other parameters map one-to-one onto the same-named fields.
   */
  public ActivityImageDetailBinding(DataBindingComponent _bindingComponent, View _root,
      CardView bottomLayout, ImageView closeButton, ImageView downloadButton, ImageView favoriteButton, ImageView imageView, ImageView showLayout, ImageView toggleButton, RelativeLayout titleView) {
    super(_bindingComponent, _root, 0);
    this.bottomLayout = bottomLayout;
    this.closeButton = closeButton;
    this.downloadButton = downloadButton;
    this.favoriteButton = favoriteButton;
    this.imageView = imageView;
    this.showLayout = showLayout;
    this.toggleButton = toggleButton;
    this.titleView = titleView;
  }
}
