/*
 * Builds HomeActivity, DownloadActivity and SettingActivity under Robolectric after storing SPUtil
 * values ("fav", "downloadPath") and creating real files under filesDir. Each test then clicks
 * views and checks pages, titles, started intents and results. Helpers find pages by fragment tag,
 * click and wait through TestSupport, and assertShown checks that exactly one of the four pages is
 * not hidden. State is stored before an activity starts, or the page is left and shown again,
 * because the assertions rely on pages reading it at those times.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.more.MorePrefUtil;
import com.stark.more.about.DefAboutActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import flc.ast.fragment1.Fragment1;
import flc.ast.fragment2.Fragment2;
import flc.ast.fragment3.Fragment3;
import flc.ast.fragment4.DownloadActivity;
import flc.ast.fragment4.Fragment4;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.SPUtil;

/** HomeActivity's pages, favourites, mine, my downloads and settings. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The application context: paths and lists stored through it are the ones the activities built
     * later read.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private HomeActivity home;

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        MorePrefUtil.setShowPersonalRecommend(true); // utilcodex keeps it across tests
    }

    private void startHome() {
        // setup() drives the activity through create, start and resume, so the pages exist once
        // this returns.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private Fragment fragment(int index) {
        // Pages are found by the tags "0" to "3", so HomeActivity must add each fragment tagged
        // with its index.
        return home.getSupportFragmentManager().findFragmentByTag(String.valueOf(index));
    }

    private View page(int index) {
        return fragment(index).getView();
    }

    private void assertShown(int index) {
        TestSupport.waitFor(() -> true);
        for (int i = 0; i < 4; i++) {
            // Expects every page except index to be hidden; the message names the page that fails.
            assertEquals("page " + i, i != index, fragment(i).isHidden());
        }
    }

    private static View click(View root, int id) {
        View v = root.findViewById(id);
        v.performClick();
        TestSupport.waitFor(() -> true);
        return v;
    }

    /**
     * Creates an empty file for each relative path under filesDir/dl, making its folders first,
     * and points "downloadPath" there. For example, "风景/1.jpg" gives a folder 风景 holding 1.jpg.
     */
    private void downloads(String... paths) throws Exception {
        File dir = new File(context.getFilesDir(), "dl");
        for (String path : paths) {
            new File(dir, path).getParentFile().mkdirs();
            new File(dir, path).createNewFile();
        }
        SPUtil.putString(context, "downloadPath", dir.getPath());
    }

    @Test
    public void tabsSwitchTheFourPages() {
        startHome();
        // Each tab has a page fragment of the expected class, and page 0 is shown at start.
        assertTrue(fragment(0) instanceof Fragment1 && fragment(1) instanceof Fragment2
                && fragment(2) instanceof Fragment3 && fragment(3) instanceof Fragment4);
        assertShown(0);
        int[] tabs = {R.id.tvHome, R.id.tvClassify, R.id.tvCollect, R.id.tvMine};
        // Visits every tab, starting away from the page already shown and ending on home. Each
        // click must show its page and color its tab with accent.
        for (int i : new int[]{3, 1, 2, 0}) {
            TextView tab = (TextView) click(home.getWindow().getDecorView(), tabs[i]);
            assertShown(i);
            assertEquals(ContextCompat.getColor(home, R.color.accent), tab.getCurrentTextColor());
        }
    }

    @Test
    public void favouritesShowDeleteAndGoHome() {
        startHome();
        View decor = home.getWindow().getDecorView();
        click(decor, R.id.tvCollect);
        View root = page(2);
        // Fresh install: nothing stored yet, the empty state and its button show.
        assertEquals(View.VISIBLE, root.findViewById(R.id.llNoData).getVisibility());
        assertTrue(root.findViewById(R.id.tvGoHome).isShown());

        // Stored after the page was first shown, so leaving and coming back is what makes it
        // reload the list.
        SPUtil.putStringList(context, "fav", Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"));
        click(decor, R.id.tvHome);
        click(decor, R.id.tvCollect);
        assertEquals(View.GONE, root.findViewById(R.id.llNoData).getVisibility());
        TextView title = root.findViewById(R.id.tvTitle);
        RecyclerView rv = root.findViewById(R.id.rvImage);
        // The title ends with the count in parentheses: two stored paths give (2).
        assertEquals("我的收藏(2)", title.getText().toString());
        TestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        // Deleting row 0 drops /sdcard/a.jpg from the stored list, and the title count falls to 1.
        click(rv.findViewHolderForAdapterPosition(0).itemView, R.id.ivItemImageDel);
        assertEquals(Arrays.asList("/sdcard/b.jpg"), SPUtil.getStringList(context, "fav"));
        assertEquals("我的收藏(1)", title.getText().toString());

        // Removed elsewhere (the home page's heart): the page reloads when shown again.
        SPUtil.putStringList(context, "fav", new ArrayList<>());
        click(decor, R.id.tvHome);
        click(decor, R.id.tvCollect);
        // An emptied list gives a count of 0, no rows and the empty state again.
        assertEquals("我的收藏(0)", title.getText().toString());
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.llNoData).getVisibility());
        // The empty state's button switches back to page 0.
        click(root, R.id.tvGoHome);
        assertShown(0);
    }

    @Test
    public void mineShowsCountsAndOpensItsEntries() throws Exception {
        // Two downloads in one folder and one favourite are stored before the activity starts, so
        // the mine page finds them.
        downloads("风景/1.jpg", "风景/2.jpg");
        SPUtil.putStringList(context, "fav", Arrays.asList("/sdcard/a.jpg"));
        startHome();
        click(home.getWindow().getDecorView(), R.id.tvMine);
        View root = page(3);
        assertEquals("2", ((TextView) root.findViewById(R.id.tvDownloadNum)).getText().toString());
        assertEquals("1", ((TextView) root.findViewById(R.id.tvCollectNum)).getText().toString());
        // The favourites entry switches to page 2 rather than opening a new screen.
        click(root, R.id.rlMyCollect);
        assertShown(2);

        int[] ids = {R.id.ivSetting, R.id.rlAbout, R.id.rlPrivacyPolicy};
        Class<?>[] screens = {SettingActivity.class, DefAboutActivity.class, BaseWebviewActivity.class};
        for (int i = 0; i < 3; i++) {
            click(root, ids[i]);
            // getNextStartedActivity removes the intent it returns, so each click is matched with
            // its own screen.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        click(root, R.id.rlFeedBack);
        // Feedback opens a screen marked by a true "feedback" extra; its class is not checked.
        assertTrue(shadowOf(home).getNextStartedActivity().getBooleanExtra("feedback", false));
    }

    @Test
    public void downloadsTabsFollowTheFolders() throws Exception {
        // Three files in two folders give three tabs: 全部 plus one per folder.
        downloads("风景/1.jpg", "风景/2.jpg", "动漫/3.jpg");
        DownloadActivity a = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        RecyclerView tabs = a.findViewById(R.id.rvTab);
        RecyclerView images = a.findViewById(R.id.rvDownload);
        TextView title = a.findViewById(R.id.tvTitle);
        TestSupport.waitFor(() -> tabs.getChildCount() == 3 && images.getChildCount() == 3);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            names.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        // 全部 must come first; the folder order is left open, hence containsAll.
        assertEquals("全部", names.get(0));
        assertTrue(names.containsAll(Arrays.asList("风景", "动漫")));
        assertEquals("我的下载(3)", title.getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.llNoData).getVisibility());

        // Choosing the 风景 tab narrows the list to its two files, and the title count follows.
        tabs.getChildAt(names.indexOf("风景")).performClick();
        TestSupport.waitFor(() -> images.getChildCount() == 2);
        assertEquals("我的下载(2)", title.getText().toString());
        images.getChildAt(0).performClick();
        // Tapping an image opens it through an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void noDownloadsShowTheEmptyStateWhoseButtonGoesHome() {
        // downloadPath names a folder that is never created, so there are no downloads.
        SPUtil.putString(context, "downloadPath", new File(context.getFilesDir(), "none").getPath());
        startHome();
        click(home.getWindow().getDecorView(), R.id.tvMine);
        click(page(3), R.id.rlMyDownload);
        // My downloads is started for a result, and the test builds DownloadActivity from that
        // intent itself.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        DownloadActivity a = Robolectric.buildActivity(DownloadActivity.class, started.intent).setup().get();
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rvTab)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.llNoData).getVisibility());
        a.findViewById(R.id.tvGoHome).performClick();
        // The button finishes the screen with RESULT_OK, and home reacts to that result by showing
        // page 0.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertShown(0);
    }

    @Test
    public void settingSwitchFlipsPersonalRecommendAndBackFinishes() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SwitchCompat sw = a.findViewById(R.id.swPersonalRecommend);
        // The switch starts checked, matching the stored preference.
        assertTrue(sw.isChecked() && MorePrefUtil.showPersonalRecommend());
        sw.performClick();
        // One tap turns the preference off.
        assertFalse(MorePrefUtil.showPersonalRecommend());
        a.findViewById(R.id.ivBack).performClick();
        assertTrue(a.isFinishing());
        // The mine page hides its feedback entry while personal recommendation is off.
        startHome();
        // tearDown has not yet restored the preference, so the new home still sees it off.
        assertEquals(View.GONE, page(3).findViewById(R.id.rlFeedBack).getVisibility());
    }
}
