/*
 * Concrete binding for the second fragment's layout, with a dirty-flag word and nothing to bind,
 * so a rebind only clears the flag. The constructor forwards its two views to the parent by
 * position.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class Fragment2BindingImpl extends Fragment2Binding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Built once at class load; two view ids map to indices 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvImage, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
    }

    public Fragment2BindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rlContainer,
            RecyclerView rvList) {
        // rlContainer and rvList fill the parent's rootLayout and recyclerView fields by position,
        // whatever the parameter names say.
        super(bindingComponent, root, rlContainer, rvList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 flags pending work until executeBindings sets the word back to 0.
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
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no views change.
            mDirtyFlags = 0;
        }
    }

    /**
     * Pending-change bits, read and written under synchronized(this).
     */
    public long mDirtyFlags;
}
