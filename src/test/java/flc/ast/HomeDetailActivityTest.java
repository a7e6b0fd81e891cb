/*
 * Exercises HomeDetailActivity's three buttons under Robolectric against the local resource
 * server. setUp starts the server, grants image-read permission and sets the static
 * wallpaperDetailsUrl before the activity is built, because the activity is created from that
 * field. Download must write one non-empty .jpg to the public Pictures folder and toast success.
 * The editor button must hand a bitmap to MadeWallpaperActivity through its static field without
 * saving a file. Preview must pass the same URL on to HomePreviewActivity, whose image must then
 * load.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cszf.qxbz.soihbg.R;
import flc.ast.activity.HomeDetailActivity;
import flc.ast.activity.HomePreviewActivity;
import flc.ast.activity.MadeWallpaperActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeDetailActivityTest {
    /**
     * The public Pictures folder, where savedCount looks for downloaded wallpapers.
     */
    private final File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    private HomeDetailActivity activity;
    private String url;

    @Before
    public void setUp() {
        TestSupport.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // The host comes from the stk.api.host property that startServer sets, so this must run
        // after startServer.
        url = System.getProperty("stk.api.host") + "/img/red.png?id=XMuaZtAVkHn-1";
        // Assigned before buildActivity because the activity reads it while it is created.
        HomeDetailActivity.wallpaperDetailsUrl = url;
        activity = Robolectric.buildActivity(HomeDetailActivity.class).setup().get();
    }

    private int savedCount() {
        // Only .jpg files with a length above zero count, so a file that was created but never
        // written is ignored.
        File[] files = pictures.listFiles((dir, name) -> name.endsWith(".jpg") && new File(dir, name).length() > 0);
        // listFiles returns null when the folder does not exist; that counts as zero saved files.
        return files == null ? 0 : files.length;
    }

    @Test
    public void downloadSavesAndToasts() {
        activity.mDataBinding.downloadButton.performClick();
        // The download finishes off the main thread; waitFor idles the main looper until the
        // success toast appears.
        TestSupport.waitFor(() -> activity.getString(R.string.download_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, savedCount());
    }

    @Test
    public void madeOpensEditorWithTheBitmap() {
        // Cleared first so that assertNotNull proves this click set the bitmap.
        MadeWallpaperActivity.mCurrentBitmap = null;
        activity.mDataBinding.madeButton.performClick();
        // The editor opens only after the image has been fetched, so poll for the started
        // activity.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MadeWallpaperActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(MadeWallpaperActivity.mCurrentBitmap);
        // The downloaded file only carried the bitmap over.
        assertEquals(0, savedCount());
    }

    @Test
    public void previewShowsTheSameImage() {
        activity.mDataBinding.previewButton.performClick();
        // Preview starts at once, so the started activity can be read without waiting.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomePreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, HomePreviewActivity.PhotoUrl);
        HomePreviewActivity preview = Robolectric.buildActivity(HomePreviewActivity.class, next).setup().get();
        // waitAnimated also advances the clock, so delayed image-loading work can finish.
        HomeListActivityTest.waitAnimated(() -> preview.mDataBinding.image.getDrawable() != null);
        assertTrue(preview.mDataBinding.image.getDrawable().getIntrinsicWidth() > 0);
    }
}
