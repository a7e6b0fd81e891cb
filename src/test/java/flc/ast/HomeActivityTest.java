package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.more.about.DefAboutActivity;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.fragment1.Fragment1;
import flc.ast.fragment2.Fragment2;
import flc.ast.fragment3.Fragment3;
import flc.ast.fragment4.Fragment4;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.SPUtil;

/** Jobs 1, 6 and 7: HomeActivity's pages, the favourites page and the mine page. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    static Fragment page(HomeActivity a, int index) {
        return a.getSupportFragmentManager().findFragmentByTag(String.valueOf(index));
    }

    /** Idles until page index is the only one shown. */
    static void assertShown(HomeActivity a, int index) {
        TestSupport.waitFor(() -> true);
        for (int i = 0; i < 4; i++) {
            assertEquals("page " + i, i != index, page(a, i).isHidden());
        }
    }

    static View click(View root, int id) {
        View v = root.findViewById(id);
        v.performClick();
        TestSupport.waitFor(() -> true);
        return v;
    }

    /** The first view of the given type in the tree under v. */
    static View find(View v, Class<?> type) {
        if (type.isInstance(v)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void tabsSwitchTheFourPages() {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(page(a, 0) instanceof Fragment1 && page(a, 1) instanceof Fragment2
                && page(a, 2) instanceof Fragment3 && page(a, 3) instanceof Fragment4);
        assertShown(a, 0);
        int[] tabs = {R.id.tvHome, R.id.tvClassify, R.id.tvCollect, R.id.tvMine};
        for (int i : new int[]{3, 1, 2, 0}) {
            TextView tab = (TextView) click(a.getWindow().getDecorView(), tabs[i]);
            assertShown(a, i);
            assertEquals(ContextCompat.getColor(a, R.color.accent), tab.getCurrentTextColor());
        }
        a.setSwitchFg(2, 0);
        assertShown(a, 2);
    }

    @Test
    public void favouritesShowDeleteAndGoHome() {
        SPUtil.putStringList(context, "fav", Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"));
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(a.getWindow().getDecorView(), R.id.tvCollect);
        View root = page(a, 2).getView();
        TextView title = root.findViewById(R.id.tvTitle);
        assertEquals("我的收藏(2)", title.getText().toString());
        RecyclerView rv = root.findViewById(R.id.rvImage);
        TestSupport.waitFor(() -> rv.getChildCount() == 2);

        click(rv.findViewHolderForAdapterPosition(0).itemView, R.id.ivItemImageDel);
        assertEquals(Collections.singletonList("/sdcard/b.jpg"), SPUtil.getStringList(context, "fav"));
        assertEquals("我的收藏(1)", title.getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.llNoData).getVisibility());

        TestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        click(rv.findViewHolderForAdapterPosition(0).itemView, R.id.ivItemImageDel);
        assertTrue(SPUtil.getStringList(context, "fav").isEmpty());
        assertEquals(View.VISIBLE, root.findViewById(R.id.llNoData).getVisibility());
        click(root, R.id.tvGoHome);
        assertShown(a, 0);
    }

    @Test
    public void mineShowsCountsAndOpensItsEntries() throws Exception {
        File dir = new File(context.getFilesDir(), "dl");
        new File(dir, "风景").mkdirs();
        new File(dir, "风景/1.jpg").createNewFile();
        new File(dir, "风景/2.jpg").createNewFile();
        SPUtil.putString(context, "downloadPath", dir.getPath());
        SPUtil.putStringList(context, "fav", Collections.singletonList("/sdcard/a.jpg"));
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(a.getWindow().getDecorView(), R.id.tvMine);
        View root = page(a, 3).getView();
        assertEquals("2", ((TextView) root.findViewById(R.id.tvDownloadNum)).getText().toString());
        assertEquals("1", ((TextView) root.findViewById(R.id.tvCollectNum)).getText().toString());

        click(root, R.id.rlMyCollect);
        assertShown(a, 2);
        click(a.getWindow().getDecorView(), R.id.tvMine);

        click(root, R.id.ivSetting);
        assertEquals(SettingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(root, R.id.rlAbout);
        assertEquals(DefAboutActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(root, R.id.rlPrivacyPolicy);
        assertFalse(shadowOf(a).getNextStartedActivity().getBooleanExtra("feedback", false));
        click(root, R.id.rlFeedBack);
        assertEquals(BaseWebviewActivity.class.getName(), shadowOf(a).peekNextStartedActivity().getComponent().getClassName());
        assertTrue(shadowOf(a).getNextStartedActivity().getBooleanExtra("feedback", false));
    }
}
