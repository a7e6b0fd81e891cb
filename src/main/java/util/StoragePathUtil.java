package util;

import com.blankj.utilcode.util.PathUtils;

/**
 * The root folder the app saves its made wallpapers and face swaps under (stark's FileUtil writes there too).
 */
public class StoragePathUtil {
    public static String getRootPath() {
        return PathUtils.getExternalAppFilesPath();
    }
}
