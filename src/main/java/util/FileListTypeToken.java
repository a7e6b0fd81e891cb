package util;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts files and leaves out folders.
 */
public class FileListTypeToken implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
