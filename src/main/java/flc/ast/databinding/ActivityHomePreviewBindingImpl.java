/*
 * Maps the preview layout's three id-found views into the binding and tracks a single dirty bit.
 * With no include and no observed fields, invalidateAll only sets the bit and requests a rebind,
 * and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cszf.qxbz.soihbg.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityHomePreviewBindingImpl extends ActivityHomePreviewBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Four slots: the root at 0, then ivImage at 1, ivBack at 2 and rlContainer at 3.
    viewIdMap.put(R.id.ivImage, 1);
    viewIdMap.put(R.id.ivBack, 2);
    viewIdMap.put(R.id.rlContainer, 3);
  }

  public ActivityHomePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }
  private ActivityHomePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Parent order differs from slot order: slot 2 (ivBack) becomes backButton and slot 1
      // (ivImage) becomes image. Both are ImageView, so swapping them would still compile but
      // would silently exchange the two references.
      super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1],
          (RelativeLayout) bindings[3]
      );
    ((StkRelativeLayout) bindings[0]).setTag(null);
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
