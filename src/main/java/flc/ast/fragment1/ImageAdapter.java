/*
 * Adapter for the recommend image list, whose rows come from one ImageItemProvider built with 0;
 * it also supports load-more.
 */
package flc.ast.fragment1;

import com.chad.library.adapter.base.module.LoadMoreModule;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

public class ImageAdapter extends StkProviderMultiAdapter<StkResourceBean> implements LoadMoreModule
{
    public ImageAdapter()
    {
        addItemProvider(new ImageItemProvider(0));
    }
}
