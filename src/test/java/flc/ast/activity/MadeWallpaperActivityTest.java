/*
 * Gives MadeWallpaperActivity a solid 300x400 bitmap through its static mCurrentBitmap, then saves
 * after using each tool in turn: filter, brightness, text, sticker and crop. saveChanged checks
 * that each saved PNG differs from the one before, deletes the file so the folder holds a single
 * file per save, and keeps the decoded bitmap in saved for the next comparison. The crop step must
 * also shrink both sides of the image.
 */
package flc.ast.activity;

import static android.os.Looper.getMainLooper;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MadeWallpaperActivityTest {
    private MadeWallpaperActivity activity;
    private Bitmap saved;

    /** Saves with the title bar's right button (done when it toasts); the PNG must differ from the last one. */
    private void saveChanged() {
        // Save is asynchronous and ends with a toast, so a rising toast count marks completion.
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(R.id.ivConfirm).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        File[] files = new File(PathUtils.getExternalAppFilesPath() + "/XXDWallpaper").listFiles();
        // Exactly one file, because every earlier save was deleted after it was checked.
        assertEquals(1, files.length);
        File file = files[0];
        assertTrue(file.getName().endsWith(".png"));
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        file.delete();
        // On the first save saved is null and sameAs(null) is false, so the check passes; later
        // saves must differ from the previous result.
        assertFalse(bitmap.sameAs(saved));
        saved = bitmap;
    }

    private View click(int id) {
        activity.findViewById(id).performClick();
        // Idled so that the tool's panel is laid out before it is used.
        shadowOf(getMainLooper()).idle();
        return activity.findViewById(id);
    }

    private void pick(int list, int position) {
        ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void eachToolChangesTheSavedWallpaper() {
        Bitmap picture = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFFC85028);
        MadeWallpaperActivity.mCurrentBitmap = picture;
        // The save root (the app's external files folder) exists only with mounted storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity = Robolectric.buildActivity(MadeWallpaperActivity.class).setup().get();
        saveChanged();
        // With no edits yet, the saved image must equal the input.
        assertTrue(picture.sameAs(saved));
        assertEquals("图片保存成功,请在壁纸记录查看", ChoosePicActivityTest.toast());

        click(R.id.ivFilter);
        pick(R.id.rvFilter, 1);
        saveChanged();

        click(R.id.ivLight);
        ((SeekBar) activity.findViewById(R.id.sbBrightness)).setProgress(150);
        // Progress 150 must read as 50 on the label.
        assertEquals("50", ((TextView) activity.findViewById(R.id.tvBrightnessCount)).getText().toString());
        saveChanged();

        click(R.id.ivFont);
        pick(R.id.rvFont, 2);
        ((EditText) activity.findViewById(R.id.etInput)).setText("Hello");
        click(R.id.ivInputConfirm);
        saveChanged();

        click(R.id.ivSticker);
        pick(R.id.rvSticker, 4);
        saveChanged();

        click(R.id.ivTailor);
        View crop = activity.findViewById(R.id.cropImgView);
        // Dragging from the view's top-left corner to its centre pulls the crop frame inward.
        crop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        crop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, crop.getWidth() / 2f, crop.getHeight() / 2f, 0));
        // Recorded before cropping so that the result can be compared with it.
        int width = saved.getWidth(), height = saved.getHeight();
        click(R.id.ivClickTailor);
        saveChanged();
        assertTrue(saved.getWidth() < width && saved.getHeight() < height);
    }
}
