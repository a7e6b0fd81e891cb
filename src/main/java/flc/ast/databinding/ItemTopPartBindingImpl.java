/*
 * Binds the title bar layout: mapBindings fills a four-entry array from viewIdMap, the private
 * constructor hands entries 1 to 3 to the base class, and the root is tagged with this binding.
 * The dirty-flag methods only set, clear and test bit 0x1, since the layout has no variables to
 * evaluate.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cszf.qxbz.soihbg.R;

/**
 * There are four slots: the root at 0, then ivTopBack, tvTopTitle and ivConfirm at slots 1 to 3.
 */
public class ItemTopPartBindingImpl extends ItemTopPartBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ivTopBack, 1);
    viewIdMap.put(R.id.tvTopTitle, 2);
    viewIdMap.put(R.id.ivConfirm, 3);
  }

  public ItemTopPartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 4 is the array length: the root plus three mapped views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }
  private ItemTopPartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Field names differ from the ids: ivTopBack becomes backButton, tvTopTitle becomes
      // titleText and ivConfirm becomes rightButton.
      super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which here only clears the flag set above.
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
    // Always false: with zero local fields, no observable ever reports a change.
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
