package config;

import android.content.Context;

import handler.TaskHandler;

/**
 * The settings every Downloader works with, set up once: the app context and the task handler the
 * downloads run on.
 */
public class DownloadSettings {
    private static DownloadSettings sApplied;

    public final Context context;
    public TaskHandler handler;

    public DownloadSettings(Context context) {
        this.context = context;
    }

    /**
     * Completes the settings: without a handler of its own, downloads run on one worker thread.
     */
    public DownloadSettings build() {
        if (handler == null) {
            handler = new TaskHandler(1);
        }
        return this;
    }

    public static void apply(DownloadSettings settings) {
        sApplied = settings;
    }

    public static DownloadSettings get() {
        return sApplied;
    }
}
