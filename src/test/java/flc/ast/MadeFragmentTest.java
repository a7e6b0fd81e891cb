/*
 * Hosts MadeFragment in a bare AppCompatActivity and checks its two tab titles and that its pager
 * creates both child pages. The first page, a MadeWallpaperFragment, shows 12 of 15 wallpapers,
 * survives a failed load-more, and then loads the remaining 3. Its choose-picture button must open
 * ChoosePicActivity, clear the static isSwapFace flag and set hasPermission.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cszf.qxbz.soihbg.R;
import flc.ast.activity.ChoosePicActivity;
import flc.ast.fragment.MadeFragment;
import flc.ast.fragment.MadeWallpaperFragment;

@RunWith(RobolectricTestRunner.class)
public class MadeFragmentTest {

    @Test
    public void showsTabsAndWallpapersAndChoosesPicture() {
        TestSupport.startServer();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MadeFragment made = new MadeFragment();
        // commitNow attaches the fragment synchronously, so its view exists for the lookups below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, made).commitNow();

        TabLayout tabs = made.getView().findViewById(R.id.tabLayout);
        // Each tab uses a custom view whose tvMadeTitle holds the title text.
        assertEquals(2, tabs.getTabCount());
        assertEquals("壁纸制作", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tvMadeTitle)).getText().toString());
        assertEquals("AI换脸", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tvMadeTitle)).getText().toString());

        // The pager adds its pages when it is laid out.
        HomeListActivityTest.waitAnimated(() -> made.getChildFragmentManager().getFragments().size() == 2);
        Fragment page = made.getChildFragmentManager().getFragments().get(0);
        assertTrue(page instanceof MadeWallpaperFragment);
        RecyclerView list = page.getView().findViewById(R.id.rvWallpaper);
        // The first request returns 12 of the 15 wallpapers.
        HomeListActivityTest.waitAnimated(() -> list.getAdapter().getItemCount() == 12);
        // A failed load-more does not skip page 2, which holds the last 3 of the 15.
        SmartRefreshLayout refresh = page.getView().findViewById(R.id.refreshLayout);
        HomeListActivityTest.failLoadMore(refresh);
        // After the failure the next load-more must still fetch page 2, bringing the count to 15.
        assertTrue(refresh.autoLoadMore());
        HomeListActivityTest.waitAnimated(() -> list.getAdapter().getItemCount() == 15);

        // Granted before the click so that the permission check the click triggers succeeds.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // Set to true first so that assertFalse proves the click cleared it.
        ChoosePicActivity.isSwapFace = true;
        page.getView().findViewById(R.id.ivChoosePic).performClick();
        // A start made from the fragment is recorded on its host activity.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ChoosePicActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(ChoosePicActivity.isSwapFace);
        assertTrue(ChoosePicActivity.hasPermission);
    }
}
