/*
 * Turns an inflated layout root into typed view fields. The public constructor has
 * ViewDataBinding.mapBindings fill a five-entry array from viewIdMap, and the private constructor
 * casts each entry and passes it to the base class. The layout has no variables or observed
 * fields, so binding is only a dirty-flag cycle: invalidateAll sets bit 0x1 and requests a rebind,
 * executeBindings clears the flags, and hasPendingBindings reports whether any bit is still set.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cszf.qxbz.soihbg.R;

import stark.common.basic.view.container.StkRecycleView;

/**
 * There are five slots: the root at 0, then refreshLayout, rvWallpaper, tvEmpty and ivChoosePic at
 * slots 1 to 4.
 */
public class FragmentMadeWallpaperBindingImpl extends FragmentMadeWallpaperBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Keys are view ids and values are array slots; slot 0 is kept for the root.
    viewIdMap.put(R.id.refreshLayout, 1);
    viewIdMap.put(R.id.rvWallpaper, 2);
    viewIdMap.put(R.id.tvEmpty, 3);
    viewIdMap.put(R.id.ivChoosePic, 4);
  }

  public FragmentMadeWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 5 is the array length: the root plus four views. A slot number of 5 or more in viewIdMap
      // would need a larger count here.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }
  private FragmentMadeWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // With 0 local fields nothing is observed, so onFieldChange has nothing to handle.
      super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (StkRecycleView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first rebind runs executeBindings.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
