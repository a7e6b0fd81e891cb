// Stand-in for the maker's stark.common.basic.adaptermutil.StkProviderMultiAdapter (not served).
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * A BRVAH provider adapter whose every item is drawn by its row provider: the first added provider
 * that is not a StkEmptyProvider. spanCount is the column count of the grid the callers show it in.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    protected final int spanCount;
    private BaseItemProvider<T> rowProvider;

    public StkProviderMultiAdapter() {
        this(1);
    }

    public StkProviderMultiAdapter(int spanCount) {
        super(null);
        this.spanCount = spanCount;
    }

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        if (rowProvider == null && !(provider instanceof StkEmptyProvider)) {
            rowProvider = provider;
        }
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return rowProvider.getItemViewType();
    }

    /** The items themselves, without the adapter's header, footer or empty views. */
    public List<T> getValidData() {
        return getData();
    }
}
