/*
 * Concrete binding for the tag detail screen. It keeps a dirty-flag word but binds no variables or
 * expressions, so a rebind only clears that word. The views arrive ready-made through the
 * constructor and are kept by the parent class.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityClassifyDetailBindingImpl extends ActivityClassifyDetailBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once at class load and shared by every instance; four view ids map to indices 1
        // through 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rvImage, 4);
    }

    public ActivityClassifyDetailBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            RelativeLayout rlContainer, RecyclerView rvImage, TextView tvTitle) {
        super(bindingComponent, root, ivBack, rlContainer, rvImage, tvTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the binding dirty, so hasPendingBindings returns true until
                // executeBindings resets the word to 0.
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
        // Accepts any variable id and returns true without storing anything, since this class has
        // no variable field to hold a value.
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
            // Clearing the flags is the whole rebind; for example, after invalidateAll sets 0x1,
            // this call sets 0 and hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Pending-change bits; every method shown reads or writes them inside synchronized(this).
     */
    public long mDirtyFlags;
}
