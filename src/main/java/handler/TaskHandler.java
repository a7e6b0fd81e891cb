/*
 * Callers create one with a thread count and call submit once per job. The Callable runs on a
 * thread of the fixed pool, its return value or thrown exception is captured, and the Result
 * callback is posted to the main looper with both.
 */
package handler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks on a pool of worker threads and hands each result (or its error) to the main thread.
 */
public class TaskHandler {
    public interface Result<T> {
        void onResult(T value, Exception error);
    }

    private final ExecutorService mExecutor;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public TaskHandler(int threads) {
        mExecutor = Executors.newFixedThreadPool(threads);
    }

    public <T> void submit(Callable<T> task, Result<T> result) {
        mExecutor.execute(() -> {
            T value = null;
            Exception error = null;
            try {
                value = task.call();
            } catch (Exception e) {
                error = e;
            }
            // Copied into final locals because the posted lambda cannot capture variables that are
            // assigned twice.
            T v = value;
            Exception err = error;
            mMainHandler.post(() -> result.onResult(v, err));
        });
    }
}
