/*
 * Builds the face-swap binding from an inflated tree that contains an included title-bar layout.
 * The public constructor has mapBindings fill a seven-slot array, which creates the include's own
 * binding in slot 1. The private constructor casts the slots into fields, registers the include as
 * observed field 0, tags the root and invalidates both bindings. Invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to titleBar, so the pair acts as one. A change
 * reported by the include sets flag 0x1, which executeBindings clears before running the include's
 * own bindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cszf.qxbz.soihbg.R;

import flc.ast.view.SwapFaceView;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivitySwapFaceBindingImpl extends ActivitySwapFaceBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // Slot 0 is the root, which holds the item_top_part include at slot 1; slots 2 to 6 are the ids.
    includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    includedLayouts.setIncludes(0, new String[] {"item_top_part"}, new int[] {1}, new int[] {R.layout.item_top_part});
    viewIdMap = new SparseIntArray();
    // Each slot here must match a cast in the private constructor; for example, slot 2 becomes
    // container.
    viewIdMap.put(R.id.rlContainer, 2);
    viewIdMap.put(R.id.swapFaceView, 3);
    viewIdMap.put(R.id.rvSwapFace, 4);
    viewIdMap.put(R.id.ivBack, 5);
    viewIdMap.put(R.id.ivShoot, 6);
  }

  public ActivitySwapFaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }
  private ActivitySwapFaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments follow the base constructor's order, not the slot order: slot 6, mapped from
      // R.id.ivShoot, becomes ivAction, and slot 5 becomes ivBack.
      super(bindingComponent, root, 1, (StkRelativeLayout) bindings[2], (TextView) bindings[6], (TextView) bindings[5],
          (RecyclerView) bindings[4], (SwapFaceView) bindings[3], (ItemTopPartBinding) bindings[1]);
    // Links titleBar as local field 0, which is why the base constructor was given a field count
    // of 1.
    setContainedBinding(this.titleBar);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is this binding's own flag; the include is invalidated separately on the next line.
        mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included bar counts as pending here too.
    return titleBar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the include the same lifecycle owner as its parent.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // 0 is BR._all: the include changed.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the include's pending bindings after this binding's flags are cleared.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
