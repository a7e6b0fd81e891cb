/*
 * Builds the choose-picture binding from an inflated view tree and tracks whether it needs
 * rebinding. mapBindings fills a seven-slot array and the constructor hands the slots to the
 * parent. A dirty-flag mask records pending work: invalidateAll and changes in the included top
 * bar set bits, requestRebind schedules executeBindings, and executeBindings clears the bits and
 * rebinds the top bar.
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

import cszf.qxbz.soihbg.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityChoosePicBindingImpl extends ActivityChoosePicBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // Slot 1, the RelativeLayout wrapper, holds one include of item_top_part, and that include's
    // binding goes into slot 2. The 7 slots are: 0 root, 1 wrapper, 2 include, and 3 to 6 from
    // viewIdMap.
    includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    includedLayouts.setIncludes(1, new String[] {"item_top_part"}, new int[] {2}, new int[] {R.layout.item_top_part});
    // Views found by id rather than by binding tag, each mapped to a slot. For example,
    // rvChoosePic lands in slot 6 and becomes choosePicList.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.rlContainer, 3);
    viewIdMap.put(R.id.tvNotPermission, 4);
    viewIdMap.put(R.id.tvNotData, 5);
    viewIdMap.put(R.id.rvChoosePic, 6);
  }

  public ActivityChoosePicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }
  private ActivityChoosePicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are passed in the parent's parameter order, not index order: slot 5 (tvNotData)
      // becomes notDataText and slot 4 (tvNotPermission) becomes notPermissionText. The 1 is the
      // number of observed local fields, here the included binding.
      super(bindingComponent, root, 1, (ItemTopPartBinding) bindings[2], (StkRelativeLayout) bindings[3],
          (RelativeLayout) bindings[1], (StkRecycleView) bindings[6], (TextView) bindings[5], (TextView) bindings[4]
      );
    // Makes the top-bar binding a child of this one, so its rebinds are driven from here.
    setContainedBinding(this.itemTopPart);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 has no field of its own. Setting it marks the whole layout dirty without raising
        // flag 0, which is reserved for top-bar changes.
        mDirtyFlags = 0x2L;
    }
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
