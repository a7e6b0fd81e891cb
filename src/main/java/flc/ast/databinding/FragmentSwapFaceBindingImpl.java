/*
 * Wires the face-swap layout into its binding: mapBindings fills a two-entry array with the root
 * at 0 and the rvSwapFace view at 1, and that view becomes the base class's recyclerView field.
 * There are no variables, so invalidateAll, executeBindings and hasPendingBindings only set, clear
 * and test the single dirty bit under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cszf.qxbz.soihbg.R;

public class FragmentSwapFaceBindingImpl extends FragmentSwapFaceBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // Slot 0 is the root, slot 1 the template grid.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.rvSwapFace, 1);
  }

  public FragmentSwapFaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 2 entries: the root and the one mapped view.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }
  private FragmentSwapFaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flags under the same lock that invalidateAll and executeBindings write them
        // under, so a concurrent 64-bit write is never seen half done.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
