/*
 * Builds the home binding from an inflated view tree. The public constructor has mapBindings fill
 * a six-slot array, and the private one casts the slots into the base fields, tags the root with
 * this binding and calls invalidateAll. The binding has no variables or expressions, so its dirty
 * flag only records whether executeBindings has run since the last invalidation.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * Six slots: the root at 0, then flContainer and the four tabs at slots 1 to 5.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // Keys are view ids and values are slot indices in the array that mapBindings fills; slot 0 is
    // not listed because the root always lands there.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.flContainer, 1);
    viewIdMap.put(R.id.tvHome, 2);
    viewIdMap.put(R.id.tvClassify, 3);
    viewIdMap.put(R.id.tvCollect, 4);
    viewIdMap.put(R.id.tvMine, 5);
  }

  public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The size 6 must exceed every index in viewIdMap, whose highest is 5; there are no included
      // layouts, so null is passed.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }
  private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each cast must match the view class in the layout, or construction throws
      // ClassCastException.
      super(bindingComponent, root, 0, (FrameLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
          (TextView) bindings[4], (TextView) bindings[5]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag with 0x1, so hasPendingBindings is true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the library to schedule executeBindings rather than running it now.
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
    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole job, since there are no expressions to apply.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
