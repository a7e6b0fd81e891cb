package provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * The row providers' base: a raw BRVAH item provider, so each subclass binds its item in
 * convert(BaseViewHolder, Object) and casts it to the adapter's type.
 */
public abstract class BaseProvider extends BaseItemProvider {
}
