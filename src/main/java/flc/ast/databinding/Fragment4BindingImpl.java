/*
 * Concrete binding for the fourth fragment's layout: download and collection entries with their
 * count labels, rows for about, feedback and privacy policy, a settings view and the root. It
 * tracks a dirty-flag word but binds no variables or expressions, so executing bindings only
 * clears the flag. The constructor passes its nine views to the parent in the parent's argument
 * order.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

import flc.ast.R;

public class Fragment4BindingImpl extends Fragment4Binding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Static table built once per class load; nine view ids map to indices 1 through 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMyDownload, 1);
        sViewsWithIds.put(R.id.tvDownloadNum, 2);
        sViewsWithIds.put(R.id.rlMyCollect, 3);
        sViewsWithIds.put(R.id.tvCollectNum, 4);
        sViewsWithIds.put(R.id.rlAbout, 5);
        sViewsWithIds.put(R.id.rlFeedBack, 6);
        sViewsWithIds.put(R.id.rlPrivacyPolicy, 7);
        sViewsWithIds.put(R.id.ivSetting, 8);
        sViewsWithIds.put(R.id.rootLayout, 9);
    }

    public Fragment4BindingImpl(DataBindingComponent bindingComponent, View root, StkLinearLayout rlMyDownload,
            StkLinearLayout rlMyCollect, RelativeLayout ivSetting, RelativeLayout rlAbout,
            RelativeLayout rlPrivacyPolicy, RelativeLayout rlFeedBack, RelativeLayout rootLayout,
            TextView tvDownloadNum, TextView tvCollectNum) {
        // Forwarded by position, so this argument order must match the parent constructor's
        // parameters; the two count labels come last.
        super(bindingComponent, root, rlMyDownload, rlMyCollect, ivSetting, rlAbout, rlPrivacyPolicy,
                rlFeedBack, rootLayout, tvDownloadNum, tvCollectNum);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty with 0x1, then asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag word counts as pending; the lock keeps this read consistent with
            // writes made on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports success for every id and keeps nothing, since no variable field exists.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flags and nothing else; the count labels are not set here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Pending-change bits shared by the methods above, each accessing them under
     * synchronized(this).
     */
    public long mDirtyFlags;
}
