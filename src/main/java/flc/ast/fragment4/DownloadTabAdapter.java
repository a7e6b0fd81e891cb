/*
 * Adapter for folder-name tabs; selectedPosition holds the chosen index, starting at 0, and the
 * tab provider receives the adapter itself.
 */
package flc.ast.fragment4;

import provider.TabItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DownloadTabAdapter extends StkProviderMultiAdapter<String> {

    public int selectedPosition = 0;

    public DownloadTabAdapter() {
        addItemProvider(new TabItemProvider(this, 3));
    }
}
