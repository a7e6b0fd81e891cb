package util;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts files and leaves out folders.
 */
public class FileOnlyFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
