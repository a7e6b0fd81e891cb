/*
 * Concrete binding for the third fragment's layout: a favorites container, a title, an image list
 * and an empty-state block with a go-home label. It keeps a dirty-flag word but binds no variables
 * or expressions, so rebinding only clears that word. The constructor forwards its five views to
 * the parent by position.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class Fragment3BindingImpl extends Fragment3Binding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once at class load and shared by instances; six view ids map to indices 1 through
        // 6, one more than the five views the constructor takes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlFavContainer, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rvImage, 3);
        sViewsWithIds.put(R.id.llNoData, 4);
        sViewsWithIds.put(R.id.tvNoFavorite, 5);
        sViewsWithIds.put(R.id.tvGoHome, 6);
    }

    public Fragment3BindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout llNoData,
            RelativeLayout rlFavContainer, RecyclerView rvImage, TextView tvGoHome, TextView tvTitle) {
        // Arguments reach the parent by position, so this order has to match the parent's
        // constructor parameters.
        super(bindingComponent, root, llNoData, rlFavContainer, rvImage, tvGoHome, tvTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 keeps hasPendingBindings true until executeBindings clears it;
                // requestRebind schedules that pass.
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
        // Any variable id is reported as set and the value is dropped, as no field exists to hold
        // it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pass only writes 0 to the flags; for example, after invalidateAll the word goes from
        // 0x1 to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Dirty bits, guarded by synchronized(this) wherever they are read or written.
     */
    public long mDirtyFlags;
}
