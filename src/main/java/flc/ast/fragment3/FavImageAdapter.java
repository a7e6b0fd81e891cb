/*
 * Adapter listing favorite image paths as strings, each row drawn by an image item provider built
 * with 2.
 */
package flc.ast.fragment3;

import flc.ast.fragment1.ImageItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FavImageAdapter extends StkProviderMultiAdapter<String> {
    public FavImageAdapter() {
        addItemProvider(new ImageItemProvider(2));
    }
}
