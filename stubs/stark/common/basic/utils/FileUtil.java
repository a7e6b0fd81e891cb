// Stand-in for the maker's stark.common.basic.utils.FileUtil (not served).
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {
    /**
     * A new file path {@code <app's external files dir><dir>/<current millis><suffix>}, e.g.
     * ".../files/XXDSwapFace/1700000000000.png"; the folder is created.
     */
    public static String generateFilePath(String dir, String suffix) {
        File folder = new File(PathUtils.getExternalAppFilesPath() + dir);
        folder.mkdirs();
        File file = new File(folder, System.currentTimeMillis() + suffix);
        for (long n = 1; file.exists(); n++) {
            file = new File(folder, System.currentTimeMillis() + "_" + n + suffix);
        }
        return file.getPath();
    }
}
