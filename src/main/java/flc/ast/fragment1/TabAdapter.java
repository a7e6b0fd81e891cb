/*
 * Adapter for the classify grid of tag beans, drawn by a TabItemProvider given this adapter and 1.
 */
package flc.ast.fragment1;

import provider.TabItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkTagBean;

public class TabAdapter extends StkProviderMultiAdapter<StkTagBean>
{
    public TabAdapter()
    {
        addItemProvider(new TabItemProvider(this, 1));
    }
}
