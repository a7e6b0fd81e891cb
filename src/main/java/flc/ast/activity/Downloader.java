package flc.ast.activity;

import android.content.Context;
import android.os.Environment;

import config.DownloadSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import stark.common.basic.utils.SPUtil;

/**
 * Downloads one image (path, a URL) to {@code <download dir>/<type>/<fileName>} on the handler of the
 * applied DownloadSettings. The download dir is the public Pictures folder when forPublicSave, else
 * the app's own files folder; once saved it is recorded under the SPUtil key "downloadPath".
 */
public class Downloader {
    /**
     * Whether the shared DownloadSettings have been applied.
     */
    public static boolean initialized;

    public Context context;
    public String path;
    public String type;
    public String fileName;
    public boolean forPublicSave;

    public void start(DownloadCallback callback) {
        DownloadSettings settings = DownloadSettings.get();
        File dir = forPublicSave ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) : context.getFilesDir();
        File file = new File(new File(dir, type), fileName);
        settings.handler.submit(() -> fetch(path, file), (saved, error) -> {
            if (error == null) {
                SPUtil.putString(context, "downloadPath", dir.getPath());
            } else {
                file.delete();
            }
            callback.onDownloadResult(error == null, file.getPath());
        });
    }

    private static File fetch(String url, File file) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            file.getParentFile().mkdirs();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        } finally {
            conn.disconnect();
        }
    }
}
