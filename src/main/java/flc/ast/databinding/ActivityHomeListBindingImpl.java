/*
 * Builds the home-list binding from an inflated view tree and tracks pending rebinds. mapBindings
 * fills seven slots, which the constructor passes to the parent. A two-bit dirty mask records
 * work: invalidateAll and any change in the included top bar set bits, requestRebind schedules
 * executeBindings, and executeBindings clears the mask and rebinds the top bar.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cszf.qxbz.soihbg.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityHomeListBindingImpl extends ActivityHomeListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // Slot 1 is the RelativeLayout that contains the item_top_part include, and the include's
    // binding fills slot 2. Slots 3 to 6 come from viewIdMap, and slot 0 is the root.
    includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    includedLayouts.setIncludes(1, new String[] {"item_top_part"}, new int[] {2}, new int[] {R.layout.item_top_part});
    // Id-found views and their slots. For example, freshLayout is slot 5 and rvHomeList is slot 6,
    // which becomes homeList.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.rlContainer, 3);
    viewIdMap.put(R.id.ivNoData, 4);
    viewIdMap.put(R.id.freshLayout, 5);
    viewIdMap.put(R.id.rvHomeList, 6);
  }

  public ActivityHomeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }
  private ActivityHomeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Casts follow the parent's parameter order: slot 5 refresh layout, slot 2 include, slot 4
      // (ivNoData) as TextView, slot 3 container, slot 1 wrapper, slot 6 list.
      super(bindingComponent, root, 1, (SmartRefreshLayout) bindings[5], (ItemTopPartBinding) bindings[2],
          (TextView) bindings[4], (StkRelativeLayout) bindings[3], (RelativeLayout) bindings[1],
          (StkRecycleView) bindings[6]
      );
    setContainedBinding(this.itemTopPart);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The included top bar keeps its own dirty flags, so it has to be invalidated separately, or
    // its views would not rebind.
    itemTopPart.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work is pending if either this binding or the included top bar has dirty bits set.
    if (itemTopPart.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    itemTopPart.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeItemTopPart((ItemTopPartBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemTopPart(ItemTopPartBinding ItemTopPart, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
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
    executeBindingsOn(itemTopPart);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemTopPart
      flag 1 (0x2L): null
    flag mapping end*/
}
