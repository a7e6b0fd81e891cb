/*
 * Adapter listing downloaded image paths as strings, each row drawn by an image item provider
 * built with 3.
 */
package flc.ast.fragment4;

import flc.ast.fragment1.ImageItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DownloadImageAdapter extends StkProviderMultiAdapter<String> {
    public DownloadImageAdapter() {
        addItemProvider(new ImageItemProvider(3));
    }
}
