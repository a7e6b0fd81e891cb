/*
 * Typed holder for the four views of the tag detail screen, each stored once in a final field so
 * callers reach them without lookups. The 0 passed to ViewDataBinding is its local field count,
 * meaning the layout observes no fields, which matches the onFieldChange that returns false in the
 * implementation.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityClassifyDetailBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final RelativeLayout rlContainer;

  public final RecyclerView rvImage;

  public final TextView tvTitle;

  public ActivityClassifyDetailBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, RelativeLayout rlContainer, RecyclerView rvImage, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.rlContainer = rlContainer;
    this.rvImage = rvImage;
    this.tvTitle = tvTitle;
  }
}
