/*
 * Opens ClassifyDetailActivity with hashId and title extras against the resource server. For
 * "scenery" the first page fills the list with 10 images and the loading dialog closes; the
 * favourite button stores the item's URL under "fav", tapping the item starts an activity with its
 * URL as "path", and scrolling to the end loads a 3-image page that ends load-more. An unknown tag
 * shows a 404 toast and also closes the dialog.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static flc.ast.fragment1.HomePageTest.item;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import flc.ast.R;
import flc.ast.TestSupport;
import flc.ast.fragment1.ImageAdapter;
import stark.common.basic.utils.SPUtil;

/** A tag's images page by page. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyDetailActivityTest {
    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /**
     * Static and package-visible so other tests can open the same screen.
     */
    static ClassifyDetailActivity open(String hashId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyDetailActivity.class)
                .putExtra("hashId", hashId).putExtra("title", "风景");
        return Robolectric.buildActivity(ClassifyDetailActivity.class, intent).setup().get();
    }

    @Test
    public void pagesLoadUntilAShortPage() {
        ClassifyDetailActivity a = open("scenery");
        RecyclerView rv = a.findViewById(R.id.rvImage);
        ImageAdapter adapter = (ImageAdapter) rv.getAdapter();
        TestSupport.waitFor(() -> adapter.getData().size() == 10);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        String url = adapter.getItem(0).getRead_url();
        item(rv, 0).findViewById(R.id.ivCollect).performClick();
        // The list must hold exactly this URL, so preferences are expected to start empty for the
        // test.
        assertEquals(Collections.singletonList(url), SPUtil.getStringList(a, "fav"));
        item(rv, 0).performClick();
        assertEquals(url, shadowOf(a).getNextStartedActivity().getStringExtra("path"));
        // BRVAH checks 50 ms after a page whether it fills the list; scrolling to the end then
        // loads page 2, which has 3 images and so ends load-more
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Scrolling to the last item triggers load-more for page 2.
        rv.scrollToPosition(adapter.getItemCount() - 1);
        TestSupport.waitFor(() -> adapter.getData().size() == 13);
        // mPage counts the pages loaded so far.
        assertEquals(2, a.mPage);
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void failedRequestToasts() {
        ClassifyDetailActivity a = open("nosuchtag");
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
        // The loading dialog must be closed on failure as well as on success.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
