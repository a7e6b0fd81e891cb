/*
 * Switches HomeActivity to its categories page, the fragment tagged "1", by tapping tvClassify,
 * then waits for its 3 rows from the test server. It checks that the second row, 动物, holds 11
 * images. Tapping one of them opens ImageDetailActivity with the row name as its title, and tvMore
 * opens ClassifyDetailActivity with hashId "animal". Rows and images are reached through
 * HomePageTest's item() and clicked().
 */
package flc.ast.fragment2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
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
import flc.ast.fragment1.ImageDetailActivity;

import static flc.ast.fragment1.HomePageTest.clicked;
import static flc.ast.fragment1.HomePageTest.item;

/** The categories page in HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesPageTest {
    @Test
    public void rowsShowTheirImagesAndOpenDetails() {
        TestSupport.startServer();
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        a.findViewById(R.id.tvClassify).performClick();
        RecyclerView rows = a.getSupportFragmentManager().findFragmentByTag("1").getView().findViewById(R.id.rvImage);
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 3);
        View row = item(rows, 1);
        assertEquals("动物", ((TextView) row.findViewById(R.id.tvClassifyName)).getText().toString());
        RecyclerView images = row.findViewById(R.id.rvClsImage);
        // Each row has its own nested image grid, so the count is read from that row's rvClsImage
        // rather than from the page.
        assertEquals(11, images.getAdapter().getItemCount());

        Intent detail = clicked(a, item(images, 0));
        assertEquals(ImageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("动物", detail.getStringExtra("title"));

        Intent more = clicked(a, row.findViewById(R.id.tvMore));
        assertEquals(ClassifyDetailActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("animal", more.getStringExtra("hashId"));
    }
}
