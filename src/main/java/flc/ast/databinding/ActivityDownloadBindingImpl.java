/*
 * Concrete binding for the download screen with eight views. It tracks a dirty-flag word but has
 * no variables or expressions to apply, so executing bindings only clears the flag. The
 * constructor passes its views to the parent in the parent's argument order.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityDownloadBindingImpl extends ActivityDownloadBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and shared across instances; eight view ids map to
        // indices 1 through 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.rlDownloadBottom, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.rvDownload, 5);
        sViewsWithIds.put(R.id.rvTab, 6);
        sViewsWithIds.put(R.id.llNoData, 7);
        sViewsWithIds.put(R.id.tvGoHome, 8);
    }

    public ActivityDownloadBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            LinearLayout llNoData, RelativeLayout rlContainer, RecyclerView rvDownload, RecyclerView rvTab,
            TextView tvGoHome, TextView tvTitle) {
        // Arguments go to the parent by position, so their order here must match the parent
        // constructor's parameter order or fields would hold the wrong views.
        super(bindingComponent, root, ivBack, llNoData, rlContainer, rvDownload, rvTab, tvGoHome,
                tvTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings return true; requestRebind then schedules
                // the pass that clears it.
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
        // Returns true for any id and keeps nothing, because no variable field exists here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as the binding watches no observable fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No views are updated here; the pass only resets the flags, so a sequence of 0x1 followed
        // by this call ends at 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Dirty bits, accessed under synchronized(this) in each method that touches them.
     */
    public long mDirtyFlags;
}
