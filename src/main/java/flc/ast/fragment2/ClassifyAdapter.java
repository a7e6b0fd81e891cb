/*
 * Adapter for resource groups, with each row drawn by a ClassifyProvider given this adapter.
 */
package flc.ast.fragment2;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkChildResourceBean;

public class ClassifyAdapter extends StkProviderMultiAdapter<StkChildResourceBean>
{
    public ClassifyAdapter()
    {
        addItemProvider(new ClassifyProvider(this));
    }
}
