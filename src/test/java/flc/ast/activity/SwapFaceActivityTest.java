/*
 * Writes a photo file into the app's external files folder, points the static photoUrl at it, and
 * starts SwapFaceActivity with model position 2. The first test waits for the photo's red square
 * to be cut out on a transparent background, picks the model at position 3, saves, and checks the
 * PNG in XXDSwapFace shows the photo over the model. It then runs the shoot button through
 * ShootActivity and a camera capture intent, writes a green photo as the camera result, and
 * expects a new cut-out. The second test feeds a text file and expects the swap_error dialog.
 */
package flc.ast.activity;

import static android.os.Looper.getMainLooper;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import flc.ast.R;
import flc.ast.view.SwapFaceView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SwapFaceActivityTest {

    /** A person stand-in: a square of the colour in the middle of a white photo. */
    private static Bitmap photo(int color) {
        // 40x40 white canvas with a 20x20 square of the colour in its middle.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        // x = 10 + i % 20 and y = 10 + i / 20 cover (10,10) to (29,29); i = 399 gives (29,29), so
        // the centre (20,20) is coloured and the corner (0,0) stays white.
        for (int i = 0; i < 400; i++) bitmap.setPixel(10 + i % 20, 10 + i / 20, color);
        return bitmap;
    }

    private static SwapFaceActivity start(String content) {
        // The save root (the app's external files folder) exists only with mounted storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File file = new File(PathUtils.getExternalAppFilesPath(), "photo.png");
        // With no content a decodable red photo is written; otherwise the raw text, which cannot
        // be decoded as an image.
        if (content == null) ImageUtils.save(photo(Color.RED), file, Bitmap.CompressFormat.PNG);
        else FileIOUtils.writeFileFromString(file, content);
        SwapFaceActivity.photoUrl = file.getPath();
        SwapFaceActivity.clickPosition = 2;
        return Robolectric.buildActivity(SwapFaceActivity.class).setup().get();
    }

    private static int centre(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Reads the pixel at the middle of the view's bitmap.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static boolean cutOut(ImageView view, int color) {
        // Cut out means the coloured centre remains while the white corner has become transparent.
        return view.getDrawable() instanceof BitmapDrawable && centre(view) == color
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0) == Color.TRANSPARENT;
    }

    @Test
    public void cutsOutThePhotoOverTheChosenModelSavesAPngAndTakesAShot() throws Exception {
        SwapFaceActivity activity = start(null);
        SwapFaceView view = activity.findViewById(R.id.swapFaceView);
        waitFor(() -> cutOut(view.getTfImgView(), Color.RED));

        RecyclerView strip = activity.findViewById(R.id.rvSwapFace);
        // Idled so that the model strip's view holders are bound before they are looked up.
        shadowOf(getMainLooper()).idle();
        strip.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Position 3 shows drawable aaa4; its corner pixel is the colour expected in the model
        // view's centre.
        int model = BitmapFactory.decodeResource(activity.getResources(), R.drawable.aaa4).getPixel(0, 0);
        assertEquals(model, centre(view.getModelImgView()));

        activity.findViewById(R.id.ivConfirm).performClick();
        File dir = new File(PathUtils.getExternalAppFilesPath() + "/XXDSwapFace");
        // Saving happens off the main thread; wait until the folder holds exactly one file.
        waitFor(() -> dir.list() != null && dir.list().length == 1);
        assertTrue(dir.listFiles()[0].getName().endsWith(".png"));
        Bitmap saved = BitmapFactory.decodeFile(dir.listFiles()[0].getPath());
        int cx = saved.getWidth() / 2, cy = saved.getHeight() / 2;
        assertEquals(Color.RED, saved.getPixel(cx, cy));
        // A point below the centre by 70% of the shorter half-side must show the model: for a
        // 200x300 PNG, cx = 100 and cy = 150, so (100, 220) is checked.
        assertEquals(model, saved.getPixel(cx, cy + Math.min(cx, cy) * 7 / 10));

        // Granted before the click so that ShootActivity can go on to request a capture.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.ivShoot).performClick();
        Intent shootIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        ShootActivity shoot = Robolectric.buildActivity(ShootActivity.class, shootIntent).setup().get();
        Intent camera = shadowOf(shoot).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Writes the green photo to the URI from EXTRA_OUTPUT, the file a camera app would fill.
        try (OutputStream out = shoot.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            photo(Color.GREEN).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Results are delivered in order: the camera's to ShootActivity, then ShootActivity's
        // result intent to SwapFaceActivity.
        shadowOf(shoot).receiveResult(camera, Activity.RESULT_OK, null);
        shadowOf(activity).receiveResult(shootIntent, Activity.RESULT_OK, shadowOf(shoot).getResultIntent());
        waitFor(() -> cutOut(view.getTfImgView(), Color.GREEN));
    }

    @Test
    public void unreadablePhotoShowsTheErrorDialog() {
        String error = start("not an image").getString(R.string.swap_error);
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            ViewGroup content = dialog == null ? null : dialog.findViewById(android.R.id.content);
            // The dialog's first content child must carry the swap_error text.
            return content != null && dialog.isShowing()
                    && error.equals(((TextView) content.getChildAt(0)).getText().toString());
        });
    }
}
