package flc.ast.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The face-swap picture: the model image with the user's (cut-out) photo over it, both fitted to
 * the view.
 */
public class SwapFaceView extends FrameLayout {
    private final ImageView modelImgView;
    private final ImageView tfImgView;

    public SwapFaceView(Context context) {
        this(context, null);
    }

    public SwapFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        modelImgView = new ImageView(context);
        tfImgView = new ImageView(context);
        addView(modelImgView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tfImgView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getModelImgView() {
        return modelImgView;
    }

    public ImageView getTfImgView() {
        return tfImgView;
    }

    /** Both images composed as shown, at the view's size; null while the view has no size. */
    public Bitmap getRetBitmap() {
        if (getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
