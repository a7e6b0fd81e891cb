// Stand-in for the maker's picture-picker media loader g3.a (not served): lists the images in the
// shared picture folders on disk.
package g3;

import android.content.Context;
import android.os.Environment;

import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class a {
    /**
     * The device's media of the given kind (1: images, the only kind callers ask for), newest first,
     * from the shared Pictures and DCIM folders and their subfolders. Runs on a background thread.
     */
    public static List<SelectMediaEntity> a(Context context, int type) {
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files);
        Collections.sort(files, (f1, f2) -> Long.compare(f2.lastModified(), f1.lastModified()));
        List<SelectMediaEntity> list = new ArrayList<>();
        for (File file : files) {
            list.add(new SelectMediaEntity(file.getPath()));
        }
        return list;
    }

    private static void collect(File dir, List<File> out) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isDirectory()) {
                collect(file, out);
            } else if (name.matches(".*\\.(jpe?g|png|webp|bmp|gif|heic)")) {
                out.add(file);
            }
        }
    }
}
