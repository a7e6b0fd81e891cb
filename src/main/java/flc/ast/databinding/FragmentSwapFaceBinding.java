/*
 * Keeps one RecyclerView reference for a layout binding. Its constructor forwards the component,
 * root and local field count to ViewDataBinding, then stores the grid that a subclass found in the
 * layout.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The face-swap page: its grid of templates.
 */
public abstract class FragmentSwapFaceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentSwapFaceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
