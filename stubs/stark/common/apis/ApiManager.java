// Stand-in for the maker's remote API entry stark.common.apis.ApiManager (not served). The remote
// body-segmentation service is not rebuilt: humanApi() cuts the photo out locally.
package stark.common.apis;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import callback.ApiResultCallback;

public class ApiManager {
    private static final HumanApi HUMAN_API = new HumanApi();

    public static HumanApi humanApi() {
        return HUMAN_API;
    }

    public static class HumanApi {
        /** Colour distance (sum over R, G, B) under which a pixel counts as background. */
        private static final int TOLERANCE = 90;

        /**
         * Cuts the person out of the bitmap off the main thread: every pixel close to the colour of
         * the top-left corner (the background) becomes transparent. The answer comes on the main
         * thread unless owner is destroyed by then; a null bitmap fails.
         */
        public void hmBodySegBmp(LifecycleOwner owner, Bitmap bitmap, ApiResultCallback<Bitmap> callback) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                Bitmap ret = bitmap == null ? null : cutOut(bitmap);
                main.post(() -> {
                    if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                        return;
                    }
                    if (ret == null) {
                        callback.onResult(false, "no image to segment", null);
                    } else {
                        callback.onResult(true, "success", ret);
                    }
                });
            }).start();
        }

        private static Bitmap cutOut(Bitmap src) {
            int w = src.getWidth(), h = src.getHeight();
            int[] px = new int[w * h];
            src.getPixels(px, 0, w, 0, 0, w, h);
            int bg = px[0];
            for (int i = 0; i < px.length; i++) {
                int c = px[i];
                int d = Math.abs(Color.red(c) - Color.red(bg)) + Math.abs(Color.green(c) - Color.green(bg))
                        + Math.abs(Color.blue(c) - Color.blue(bg));
                if (d < TOLERANCE) {
                    px[i] = Color.TRANSPARENT;
                }
            }
            Bitmap ret = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            ret.setPixels(px, 0, w, 0, 0, w, h);
            return ret;
        }
    }
}
