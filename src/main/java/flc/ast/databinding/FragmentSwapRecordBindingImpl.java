/*
 * Fills the record-page binding from its layout. mapBindings walks the root and puts each view
 * whose id is in viewIdMap into a six-entry array, and the private constructor casts entries 1 to
 * 5 into the base class's fields in that order. There are no variables, so a rebind only clears
 * the dirty flags that invalidateAll set, and hasPendingBindings tests them under the same lock.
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
import androidx.recyclerview.widget.RecyclerView;

import cszf.qxbz.soihbg.R;

/**
 * There are six slots: the root at 0, then rvRecord, noDataLayout, manageLayout, ivAllSelector and
 * ivDeleteRecord at slots 1 to 5.
 */
public class FragmentSwapRecordBindingImpl extends FragmentSwapRecordBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.rvRecord, 1);
    viewIdMap.put(R.id.noDataLayout, 2);
    viewIdMap.put(R.id.manageLayout, 3);
    viewIdMap.put(R.id.ivAllSelector, 4);
    viewIdMap.put(R.id.ivDeleteRecord, 5);
  }

  public FragmentSwapRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 6 is the array length: the root plus five mapped views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }
  private FragmentSwapRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // If the layout's view at one of these ids changes type, its cast throws ClassCastException.
      super(bindingComponent, root, 0, (RecyclerView) bindings[1], (LinearLayout) bindings[2],
          (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5]
      );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Starts dirty so that the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag, so assigning it does the same as OR-ing it in.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, and it makes hasPendingBindings false until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
