/*
 * Builds the settings binding from an inflated view tree. The public constructor has mapBindings
 * fill a three-slot array, and the private one casts the slots into the base fields, tags the root
 * with this binding and calls invalidateAll. With no variables or expressions, the dirty flag only
 * tracks whether executeBindings has run since the last invalidation.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * Three slots: the root at 0, then ivBack and swPersonalRecommend at slots 1 and 2.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // Adding a view means adding an entry here, raising the size passed to mapBindings and adding
    // a cast in the private constructor.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ivBack, 1);
    viewIdMap.put(R.id.swPersonalRecommend, 2);
  }

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }
  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passes 0 observed fields, which is why onFieldChange can always return false.
      super(bindingComponent, root, 0, (ImageView) bindings[1], (SwitchCompat) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets flag 0x1, so hasPendingBindings is true until the library runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings through the library instead of running it at once.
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
    // Returns true for any id and keeps nothing.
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
}
