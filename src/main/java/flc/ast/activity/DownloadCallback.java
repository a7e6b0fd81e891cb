package flc.ast.activity;

/**
 * Told on the main thread how a Downloader's download ended: whether the image was saved, and where.
 */
public interface DownloadCallback {
    void onDownloadResult(boolean success, String path);
}
