/*
 * Adapter for resource images that reuses ImageItemProvider, built here with 1 where ImageAdapter
 * uses 0.
 */
package flc.ast.fragment2;

import flc.ast.fragment1.ImageItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

public class ClsImgAdapter extends StkProviderMultiAdapter<StkResourceBean>
{
    public ClsImgAdapter()
    {
        addItemProvider(new ImageItemProvider(1));
    }
}
