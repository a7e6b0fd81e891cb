package util;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain file-system helpers for the record pages: look up a folder, list its entries, read a
 * file's time and delete it.
 */
public class FileDeleter {
    public static boolean exists(String path) {
        return new File(path).exists();
    }

    public static File listFiles(String path) {
        return new File(path);
    }

    /**
     * The entries of folder that pass filter; with recursive, those of its sub-folders too.
     */
    public static List<File> readList(File folder, FileFilter filter, boolean recursive) {
        ArrayList<File> list = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files == null) {
            return list;
        }
        for (File file : files) {
            if (filter.accept(file)) {
                list.add(file);
            }
            if (recursive && file.isDirectory()) {
                list.addAll(readList(file, filter, true));
            }
        }
        return list;
    }

    public static long getModifiedTime(File file) {
        return file.lastModified();
    }

    public static boolean delete(File file) {
        return file.delete();
    }
}
