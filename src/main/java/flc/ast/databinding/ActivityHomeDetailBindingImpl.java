/*
 * Maps the wallpaper-detail screen's views into the binding and keeps a one-bit dirty flag. The
 * layout has no include and no observed fields, so invalidateAll only sets the bit and requests a
 * rebind, and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cszf.qxbz.soihbg.R;

import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityHomeDetailBindingImpl extends ActivityHomeDetailBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // All six views are found by id. With the root in slot 0, mapBindings needs 7 slots; for
    // example, container lands in slot 6.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ivWallpaperDetailsImage, 1);
    viewIdMap.put(R.id.ivWallpaperDetailsBack, 2);
    viewIdMap.put(R.id.ivWallpaperPreview, 3);
    viewIdMap.put(R.id.ivWallpaperDownload, 4);
    viewIdMap.put(R.id.ivWallpaperMade, 5);
    viewIdMap.put(R.id.container, 6);
  }

  public ActivityHomeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }
  private ActivityHomeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 0 means no local fields are observed, which is why onFieldChange here always returns
      // false. Slots go in the parent's parameter order, starting with slot 6 (container), cast to
      // StkRelativeLayout.
      super(bindingComponent, root, 0, (StkRelativeLayout) bindings[6], (ImageView) bindings[2],
          (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[3]
      );
    ((StkFrameLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so the data binding library can look it up from that
    // view later.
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
