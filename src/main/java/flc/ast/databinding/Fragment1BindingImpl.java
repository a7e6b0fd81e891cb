/*
 * Concrete binding for the first fragment's layout. It keeps a dirty-flag word but has no
 * variables or expressions, so a rebind just clears the flag. The views are supplied through the
 * constructor and forwarded to the parent.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class Fragment1BindingImpl extends Fragment1Binding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Created once per class load; four ids map to indices 1 through 4, shared by all
        // instances.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvClassify, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.rvRecommend, 3);
        sViewsWithIds.put(R.id.rvTab, 4);
    }

    public Fragment1BindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout,
            RecyclerView rvClassify, RecyclerView rvRecommend, RecyclerView rvTab) {
        super(bindingComponent, root, rootLayout, rvClassify, rvRecommend, rvTab);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty with bit 0x1 before asking for a rebind, so
                // hasPendingBindings reports true in between.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true whatever the id, without keeping the value, since no variable field exists.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flags to 0; there are no view updates to run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Dirty bits guarded by synchronized(this) in each method shown.
     */
    public long mDirtyFlags;
}
