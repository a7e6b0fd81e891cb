/*
 * Drives HomeActivity's home page, the fragment tagged "0", against the local test server. It
 * waits for the category grid and the tab row to load, then checks tab switching, the heart, and
 * the intents started by an image and by a category. It also checks that the grid's last cell
 * switches to the page tagged "1". item() and clicked() are public and static because
 * CategoriesPageTest reuses them.
 */
package flc.ast.fragment1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestSupport;
import flc.ast.activity.ClassifyDetailActivity;
import stark.common.basic.utils.SPUtil;

/** The home page in HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    /**
     * Waits until the holder at position is laid out and returns its item view, so callers can
     * click rows the adapter has only just received.
     */
    public static View item(RecyclerView rv, int position) {
        TestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Clicks v and returns the next activity intent recorded on a's shadow, or null if the click
     * started none.
     */
    public static Intent clicked(HomeActivity a, View v) {
        v.performClick();
        TestSupport.waitFor(() -> true);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void categoriesTabsImagesAndHeart() {
        TestSupport.startServer();
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = a.getSupportFragmentManager().findFragmentByTag("0").getView();
        RecyclerView grid = root.findViewById(R.id.rvClassify);
        RecyclerView tabs = root.findViewById(R.id.rvTab);
        RecyclerView images = root.findViewById(R.id.rvRecommend);
        // Categories and tabs come from the server, so the test waits for 8 cells and 3 tabs. The
        // first tab starts out selected and lists 5 images.
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 8 && tabs.getAdapter().getItemCount() == 3);
        assertEquals("风景", ((TextView) item(grid, 0)).getText().toString());
        assertEquals("热门", ((TextView) item(tabs, 0)).getText().toString());
        assertTrue(item(tabs, 0).isSelected());
        assertEquals(5, images.getAdapter().getItemCount());

        item(tabs, 1).performClick();
        // Tapping the second tab moves the selection and replaces the images with that tab's 4.
        TestSupport.waitFor(() -> images.getAdapter().getItemCount() == 4 && item(tabs, 1).isSelected());

        // The favourite is stored as the image's read_url in the "fav" string list, and the heart
        // then shows yellow_collection.
        String url = ((ImageAdapter) images.getAdapter()).getItem(0).getRead_url();
        item(images, 0).findViewById(R.id.ivCollect).performClick();
        TestSupport.waitFor(() -> true);
        assertTrue(SPUtil.getStringList(a, "fav").contains(url));
        ImageView heart = item(images, 0).findViewById(R.id.ivCollect);
        assertEquals(R.drawable.yellow_collection, shadowOf(heart.getDrawable()).getCreatedFromResId());

        Intent detail = clicked(a, item(images, 0));
        assertEquals(ImageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(url, detail.getStringExtra("path"));

        // Category cell 1 is expected to carry hashId "animal", the same id the categories page's
        // "more" link uses.
        Intent category = clicked(a, item(grid, 1));
        assertEquals(ClassifyDetailActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("animal", category.getStringExtra("hashId"));
        // the last cell switches to the categories page
        item(grid, 7).performClick();
        TestSupport.waitFor(() -> true);
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("0").isHidden()
                && !a.getSupportFragmentManager().findFragmentByTag("1").isHidden());
    }
}
