package callback;

import androidx.annotation.Nullable;

/**
 * Answer of an API call: whether it worked, a message, and the result (null on failure).
 */
public interface ApiResultCallback<T> {
    void onResult(boolean isSuccess, String msg, @Nullable T result);
}
