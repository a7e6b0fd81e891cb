package util;

import com.blankj.utilcode.util.ConvertUtils;

import java.io.InputStream;

/**
 * Turns encoded image data into the bytes that are written to a file.
 */
public class ByteFileUtil {
    /** All bytes of the stream, e.g. what BitmapLoader.compress gives. */
    public static byte[] bytesToFile(InputStream in) {
        return ConvertUtils.inputStream2Bytes(in);
    }
}
