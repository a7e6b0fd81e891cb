/*
 * Tests HomeListActivity's paged image list against the resource server. The static homeListTitle
 * and homeListHashId choose the title and tag and are set before each build. For the tag "scenery"
 * the first page holds 12 images and the second holds one; an unknown tag gets a 404 that is shown
 * as a toast. waitAnimated and failLoadMore are static so that MadeFragmentTest can reuse them on
 * its own refresh layout.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stark.common.api.StkApi;

import flc.ast.activity.HomeDetailActivity;
import flc.ast.activity.HomeListActivity;
import flc.ast.adapter.HomeListAdapter;

@RunWith(RobolectricTestRunner.class)
public class HomeListActivityTest {

    /** Waits with the clock running, so that the refresh layout's animations end. */
    static void waitAnimated(BooleanSupplier cond) {
        // Each round advances the main looper by 100 ms before checking, so delayed posts and
        // animations run; a plain idle would leave them pending.
        TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return cond.getAsBoolean();
        });
    }

    /** Loads more while the server answers every request with 404, then points StkApi back at the server. */
    static void failLoadMore(SmartRefreshLayout refresh) {
        // Kept so that the finally block can restore it; restoring in finally keeps later requests
        // working even if an assertion here fails.
        String host = System.getProperty(StkApi.HOST_PROPERTY);
        System.setProperty(StkApi.HOST_PROPERTY, host + "/down");
        try {
            // autoLoadMore returns false when load-more cannot start, which would make the wait
            // below hang until timeout.
            assertTrue(refresh.autoLoadMore());
            // The failure is complete once a toast has been shown and the layout has returned to
            // its idle state.
            waitAnimated(() -> ShadowToast.getTextOfLatestToast() != null && refresh.getState() == RefreshState.None);
        } finally {
            System.setProperty(StkApi.HOST_PROPERTY, host);
        }
    }

    @Before
    public void setUp() {
        TestSupport.startServer();
        // The title text is read when the activity is created.
        HomeListActivity.homeListTitle = "风景";
    }

    @Test
    public void pagesRefreshesAndOpensDetail() {
        HomeListActivity.homeListHashId = "scenery";
        HomeListActivity activity = Robolectric.buildActivity(HomeListActivity.class).setup().get();
        SmartRefreshLayout refresh = activity.mDataBinding.freshLayout;
        HomeListAdapter adapter = (HomeListAdapter) activity.mDataBinding.homeList.getAdapter();
        assertEquals("风景", activity.mDataBinding.itemTopPart.titleText.getText().toString());
        // Page 1 is complete at 12 items; read URLs end with id=scenery-N, numbering the images
        // from 1.
        waitAnimated(() -> adapter.getData().size() == 12);
        assertTrue(adapter.getItem(0).getRead_url().endsWith("id=scenery-1"));

        // A failed load-more does not skip page 2.
        failLoadMore(refresh);
        // The failed request must leave the loaded items untouched.
        assertEquals(12, adapter.getData().size());

        // Page 2 holds the 13th image only: appended, and load-more ends.
        assertTrue(refresh.autoLoadMore());
        waitAnimated(() -> adapter.getData().size() == 13 && refresh.getState() == RefreshState.None);
        assertTrue(adapter.getItem(12).getRead_url().endsWith("id=scenery-13"));
        // After the one-item page, load-more is switched off, so it can no longer start.
        assertFalse(refresh.autoLoadMore());

        assertTrue(refresh.autoRefresh());
        // Refresh replaces all 13 items with page 1's 12 again.
        waitAnimated(() -> adapter.getData().size() == 12);

        activity.mDataBinding.homeList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeDetailActivity.class.getName(), next.getComponent().getClassName());
        // Clicking position 1 passes that item's read URL through the static field.
        assertEquals(adapter.getItem(1).getRead_url(), HomeDetailActivity.wallpaperDetailsUrl);
    }

    @Test
    public void failedRequestToasts() {
        HomeListActivity.homeListHashId = "no-such-tag";
        HomeListActivity activity = Robolectric.buildActivity(HomeListActivity.class).setup().get();
        waitAnimated(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast text carries the server's status code.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
        assertEquals(0, activity.mDataBinding.homeList.getAdapter().getItemCount());
    }
}
