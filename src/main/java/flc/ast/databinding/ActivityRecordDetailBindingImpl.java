/*
 * Data binding for the record-detail screen: it maps the root LinearLayout, the included
 * item_top_part binding, ivImage and rlContainer into four slots and has no variables. Its work is
 * passing invalidation, pending checks, the lifecycle owner and execution on to the included
 * binding. mDirtyFlags bit 0 is set when that binding reports a change, and bit 1 is set by
 * invalidateAll.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cszf.qxbz.soihbg.R;

public class ActivityRecordDetailBindingImpl extends ActivityRecordDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // There are four slots. Slot 0 is the root, which holds the item_top_part include at slot 1.
    // Slots 2 and 3 are the ids mapped below.
    includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    includedLayouts.setIncludes(0, new String[] {"item_top_part"}, new int[] {1}, new int[] {R.layout.item_top_part});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ivImage, 2);
    viewIdMap.put(R.id.rlContainer, 3);
  }

  public ActivityRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the root view once and fills an array of four in slot order; the private
      // constructor then casts each slot to its view or binding type.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }
  private ActivityRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 is the number of observed local fields: only the included binding, as field 0, which
      // onFieldChange handles.
      super(bindingComponent, root, 1, (ItemTopPartBinding) bindings[1], (ImageView) bindings[2],
          (RelativeLayout) bindings[3]
      );
    // This ties the included binding to this one, so its rebinds run through this binding's
    // executeBindings.
    setContainedBinding(this.itemTopPart);
    ((LinearLayout) bindings[0]).setTag(null);
    // This links the root view to this binding, so a later lookup by view finds the existing
    // binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, which maps to no variable; it keeps hasPendingBindings true until
        // executeBindings clears it.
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
    // Local field 0 is the only one; any other id reports no change.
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
      // The flags are cleared before the include executes, so a change that arrives during it
      // marks this binding dirty again.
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
