/*
 * Exposes the favourites page's five views as typed fields, stored once by the constructor. The
 * constructor takes no field count and always passes 0, so none of these views is observed for
 * changes.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the favourites page, set once by the constructor.
 */
public abstract class Fragment3Binding extends ViewDataBinding {
  public final LinearLayout llNoData;

  public final RelativeLayout rlFavContainer;

  public final RecyclerView rvImage;

  public final TextView tvGoHome;

  public final TextView tvTitle;

  /**
   * This binding sets no visibility, so any switching between llNoData and rvImage is left to
   * calling code.
   */
  public Fragment3Binding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout llNoData, RelativeLayout rlFavContainer, RecyclerView rvImage, TextView tvGoHome, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.llNoData = llNoData;
    this.rlFavContainer = rlFavContainer;
    this.rvImage = rvImage;
    this.tvGoHome = tvGoHome;
    this.tvTitle = tvTitle;
  }
}
