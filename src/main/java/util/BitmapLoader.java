package util;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Reads photos into bitmaps no larger than MAX_SIZE a side, and compresses bitmaps.
 */
public class BitmapLoader {
    private static final int MAX_SIZE = 1280;

    /** The photo at path, sampled down to fit MAX_SIZE; null when it is not a readable image. */
    public static Bitmap decodeFile(String path) {
        return ImageUtils.getBitmap(path, MAX_SIZE, MAX_SIZE);
    }

    /** The bitmap compressed in the given format, as a stream of the encoded bytes. */
    public static InputStream compress(Bitmap bitmap, Bitmap.CompressFormat format) {
        return new ByteArrayInputStream(ImageUtils.bitmap2Bytes(bitmap, format, 100));
    }
}
