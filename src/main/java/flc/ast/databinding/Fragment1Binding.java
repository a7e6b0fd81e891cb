package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the container and three lists of this fragment layout as final fields.
 */
public abstract class Fragment1Binding extends ViewDataBinding {
  public final RelativeLayout rlContainer;

  public final RecyclerView rvFirst;

  public final RecyclerView rvSecond;

  public final RecyclerView rvThird;

  public Fragment1Binding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rlContainer, RecyclerView rvFirst, RecyclerView rvSecond, RecyclerView rvThird) {
    // The 0 means no observable fields, which matches onFieldChange always returning false.
    super(_bindingComponent, _root, 0);
    this.rlContainer = rlContainer;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.rvThird = rvThird;
  }
}
