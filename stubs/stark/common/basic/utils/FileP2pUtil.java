// Stand-in for the maker's stark.common.basic.utils.FileP2pUtil (not served).
package stark.common.basic.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileP2pUtil {
    /** Writes the bytes to the file at path in the app's storage; false when that fails. */
    public static boolean copyToPrivate(byte[] bytes, String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
