/*
 * Holds the second fragment's root container and its single RecyclerView, each set once in a final
 * field. The local field count passed to ViewDataBinding is 0, so nothing is observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Fragment2Binding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final RecyclerView recyclerView;

  public Fragment2Binding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }
}
