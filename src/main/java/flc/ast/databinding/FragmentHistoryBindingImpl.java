/*
 * Builds the history binding from an inflated tree. The public constructor has mapBindings fill a
 * five-slot array, and the private one casts slots 1 to 4 into the base fields, tags the root with
 * this binding and calls invalidateAll. There are no variables, expressions or observed fields, so
 * once executeBindings clears the flag, hasPendingBindings stays false until the next
 * invalidateAll.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import cszf.qxbz.soihbg.R;

/**
 * There are five slots: the root at 0, then ivChoose, tabLayout, viewPager and rlContainer at
 * slots 1 to 4.
 */
public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // Every slot index here must stay below the size 5 passed to mapBindings.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ivChoose, 1);
    viewIdMap.put(R.id.tabLayout, 2);
    viewIdMap.put(R.id.viewPager, 3);
    viewIdMap.put(R.id.rlContainer, 4);
  }

  public FragmentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }
  private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passes 0 observed fields, which is why onFieldChange can always return false.
      super(bindingComponent, root, 0, (TextView) bindings[1], (TabLayout) bindings[2], (ViewPager) bindings[3],
          (RelativeLayout) bindings[4]
      );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets flag 0x1, so one run of executeBindings is requested.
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
    // Accepts any id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the flag; there is nothing else to bind.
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
