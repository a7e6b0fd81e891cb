/*
 * Opens ImageDetailActivity on an image served by the local test server and checks its controls.
 * The heart stores the page's path in the "fav" list. Download saves one non-empty .jpg in a
 * folder named after the title, under the downloadPath setting, and toasts the result. The toggle
 * swaps bottomLayout for showLayout and back, and ivBack finishes the activity. A second test asks
 * for an image the server doesn't serve and expects the failure toast.
 */
package flc.ast.fragment1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import flc.ast.R;
import flc.ast.TestSupport;
import server.ResourceServer;
import stark.common.basic.utils.SPUtil;

/** One image, its heart, download, bar toggle and close. */
@RunWith(RobolectricTestRunner.class)
public class ImageDetailActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.startServer();
        // Read permission is granted under both the storage name and the media-images name before
        // any activity opens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES");
    }

    /**
     * Builds the intent with path set to the server's base URL plus /img/ and the image name. The
     * title passed here is the one the download folder is named after.
     */
    ImageDetailActivity open(String image) {
        Intent intent = new Intent(app, ImageDetailActivity.class)
                .putExtra("path", ResourceServer.start() + "/img/" + image).putExtra("title", "风景");
        return Robolectric.buildActivity(ImageDetailActivity.class, intent).setup().get();
    }

    @Test
    public void heartDownloadToggleAndClose() {
        // The query part stays in the path, and the favourite list must hold exactly a.mPath as
        // its one entry.
        ImageDetailActivity a = open("red.png?id=scenery-1");
        ImageView heart = a.findViewById(R.id.ivCollect);
        heart.performClick();
        assertEquals(Collections.singletonList(a.mPath), SPUtil.getStringList(app, "fav"));
        assertEquals(R.drawable.yellow_collection, shadowOf(heart.getDrawable()).getCreatedFromResId());

        a.findViewById(R.id.downloadButton).performClick();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        // Saved files are looked up in the title's folder under the downloadPath setting, and
        // exactly one is expected.
        File[] saved = new File(SPUtil.getString(app, "downloadPath", ""), "风景").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);

        View bar = a.findViewById(R.id.bottomLayout);
        View show = a.findViewById(R.id.showLayout);
        a.findViewById(R.id.toggleButton).performClick();
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.VISIBLE, show.getVisibility());
        show.performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.GONE, show.getVisibility());

        a.findViewById(R.id.ivBack).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void failedDownloadSaysSo() {
        // nosuch.png is not one of the served images, so the download is expected to fail.
        open("nosuch.png").findViewById(R.id.downloadButton).performClick();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }
}
