/*
 * Concrete binding for the image detail screen with eight views, holding a dirty-flag word and no
 * bound variables or expressions. A rebind only resets that word. The constructor parameter names
 * differ from the ids in the view table, and the views reach the parent fields by argument
 * position, not by name.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityImageDetailBindingImpl extends ActivityImageDetailBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Static table built at class load: eight view ids, from downloadButton to toggleButton,
        // map to indices 1 through 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.downloadButton, 1);
        sViewsWithIds.put(R.id.rlContainer, 2);
        sViewsWithIds.put(R.id.ivCollect, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.bottomLayout, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.showLayout, 7);
        sViewsWithIds.put(R.id.toggleButton, 8);
    }

    public ActivityImageDetailBindingImpl(DataBindingComponent bindingComponent, View root, CardView bottomLayout,
            ImageView closeButton, ImageView downloadButton, ImageView favoriteButton, ImageView imageView,
            ImageView showLayout, ImageView toggleButton, RelativeLayout titleView) {
        // Values are forwarded strictly by position, so, for example, the second argument fills
        // the parent's second view field whatever its name here.
        super(bindingComponent, root, bottomLayout, closeButton, downloadButton, favoriteButton, imageView,
                showLayout, toggleButton, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 flags a pending rebind; it stays set until executeBindings writes 0.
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
        // Any variable id is reported as set, with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields whose changes could require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The whole binding pass is clearing the flags under the lock; no view property is
        // touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Pending-change word shared by invalidateAll, hasPendingBindings and executeBindings, each
     * guarding it with synchronized(this).
     */
    public long mDirtyFlags;
}
