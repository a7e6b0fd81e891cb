/*
 * Writes small PNGs with chosen modification times to the public Pictures folder, then starts
 * ChoosePicActivity with its static mode, permission and position fields set. The first test
 * checks that the newest picture is listed first, that confirming with nothing checked toasts and
 * starts nothing, that checking one picture unchecks the other, and that confirm opens
 * SwapFaceActivity or MadeWallpaperActivity depending on isSwapFace. The second checks that
 * without permission only the permission message is shown.
 */
package flc.ast.activity;

import static android.os.Looper.getMainLooper;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import flc.ast.R;
import flc.ast.adapter.ChoosePhotoAdapter;

@RunWith(RobolectricTestRunner.class)
public class ChoosePicActivityTest {

    private static File picture(String name, long time) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        // An 8x8 bitmap, so the editor's bitmap width later identifies this picture.
        ImageUtils.save(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), file, Bitmap.CompressFormat.PNG);
        // Set after saving, because saving itself updates the modification time.
        file.setLastModified(time);
        return file;
    }

    private static ChoosePicActivity start(boolean permission) {
        ChoosePicActivity.isSwapFace = true;
        ChoosePicActivity.hasPermission = permission;
        // Passed through unchanged to SwapFaceActivity.clickPosition on confirm.
        ChoosePicActivity.facePosition = 5;
        return Robolectric.buildActivity(ChoosePicActivity.class).setup().get();
    }

    /** The text of the latest toast (utilcodex shows it in a view of its own). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null while no toast exists, so waitFor can poll it safely.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static String next(ChoosePicActivity activity) {
        activity.findViewById(R.id.ivConfirm).performClick();
        // getNextStartedActivity removes the start it returns, so each call sees only the start
        // made by this click.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void listsPicturesNewestFirstChecksOneAndOpensTheScreenOfTheMode() {
        picture("old.png", 1_000_000L);
        File recent = picture("new.png", 2_000_000L);
        ChoosePicActivity activity = start(true);
        RecyclerView list = activity.findViewById(R.id.rvChoosePic);
        ChoosePhotoAdapter adapter = (ChoosePhotoAdapter) list.getAdapter();
        waitFor(() -> adapter.getData().size() == 2);
        // new.png has the later time, so it is listed first.
        assertEquals(recent.getPath(), adapter.getItem(0).getPath());

        activity.findViewById(R.id.ivConfirm).performClick();
        waitFor(() -> "请先选择图片".equals(toast()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Idled so that the list's view holders are bound before they are looked up.
        shadowOf(getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        // Checking item 0 after item 1 must leave only item 0 checked.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(adapter.getItem(0).isChecked());
        assertFalse(adapter.getItem(1).isChecked());
        assertEquals(SwapFaceActivity.class.getName(), next(activity));
        assertEquals(recent.getPath(), SwapFaceActivity.photoUrl);
        assertEquals(5, SwapFaceActivity.clickPosition);

        ChoosePicActivity.isSwapFace = false;
        assertEquals(MadeWallpaperActivity.class.getName(), next(activity));
        // A width of 8 shows the editor received the decoded chosen picture.
        assertEquals(8, MadeWallpaperActivity.mCurrentBitmap.getWidth());
    }

    @Test
    public void withoutPermissionShowsItsMessage() {
        picture("one.png", 1_000_000L);
        ChoosePicActivity activity = start(false);
        View message = activity.findViewById(R.id.tvNotPermission);
        // The permission message appears only after the activity has finished loading.
        waitFor(() -> message.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rvChoosePic).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tvNotData).getVisibility());
    }
}
