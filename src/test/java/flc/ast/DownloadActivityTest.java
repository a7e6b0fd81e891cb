package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import flc.ast.fragment4.DownloadActivity;
import stark.common.basic.utils.SPUtil;

/** Job 8: my downloads, opened from the mine page. */
@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static List<String> texts(RecyclerView rv) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            texts.add(((TextView) HomeActivityTest.find(rv.getChildAt(i), TextView.class)).getText().toString());
        }
        return texts;
    }

    @Test
    public void tabsFollowTheFoldersAndTheButtonGoesHome() throws Exception {
        File dir = new File(context.getFilesDir(), "dl");
        for (String path : new String[]{"风景/1.jpg", "风景/2.jpg", "动漫/3.jpg"}) {
            new File(dir, path).getParentFile().mkdirs();
            new File(dir, path).createNewFile();
        }
        SPUtil.putString(context, "downloadPath", dir.getPath());
        TestSupport.startServer();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeActivityTest.click(home.getWindow().getDecorView(), R.id.tvMine);
        HomeActivityTest.click(HomeActivityTest.page(home, 3).getView(), R.id.rlMyDownload);
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();

        DownloadActivity a = Robolectric.buildActivity(DownloadActivity.class, started.intent).setup().get();
        RecyclerView tabs = a.findViewById(R.id.rvTab);
        RecyclerView images = a.findViewById(R.id.rvDownload);
        TextView title = a.findViewById(R.id.tvTitle);
        TestSupport.waitFor(() -> tabs.getChildCount() == 3 && images.getChildCount() == 3);
        List<String> names = texts(tabs);
        assertEquals("全部", names.get(0));
        assertTrue(names.containsAll(List.of("风景", "动漫")));
        assertEquals("我的下载(3)", title.getText().toString());

        tabs.getChildAt(names.indexOf("风景")).performClick();
        TestSupport.waitFor(() -> images.getChildCount() == 2);
        assertEquals("我的下载(2)", title.getText().toString());
        images.getChildAt(0).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());

        a.findViewById(R.id.tvGoHome).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null);
        HomeActivityTest.assertShown(home, 0);
    }

    @Test
    public void noDownloadFolderShowsTheEmptyState() {
        SPUtil.putString(context, "downloadPath", new File(context.getFilesDir(), "none").getPath());
        DownloadActivity a = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rvTab)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.llNoData).getVisibility());
    }
}
