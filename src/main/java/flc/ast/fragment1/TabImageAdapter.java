/*
 * Adapter for the tab strip of resource groups, drawn by TabItemProvider with 2; Fragment1 writes
 * selectedPosition on each tab tap.
 */
package flc.ast.fragment1;

import provider.TabItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkChildResourceBean;

public class TabImageAdapter extends StkProviderMultiAdapter<StkChildResourceBean>
{
    public int selectedPosition;

    public TabImageAdapter()
    {
        addItemProvider(new TabItemProvider(this, 2));
    }
}
