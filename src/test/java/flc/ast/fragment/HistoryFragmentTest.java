/*
 * Robolectric tests for the history screen. Each run empties the XXDWallpaper and XXDSwapFace
 * folders under the external app-files path and seeds them with copies of the red.png test
 * resource, each with a chosen modification time. It then attaches a HistoryFragment to a bare
 * AppCompatActivity and waits for its WallpaperRecordFragment and SwapRecordFragment child pages.
 * The tests drive the screen through clickManage, the selector icons, the delete dialog and row
 * taps. They check list order, files on disk, visibilities and the colour of the choose button.
 * Every test seeds its files before start(), and host and history stay null until start() runs.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.TestSupport;
import flc.ast.activity.RecordDetailActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import bean.FileBean;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {
    private static final int MANAGE_COLOR = 0xFFFF8A00; // aaxzz: outside manage mode

    /**
     * Recreated empty by setUp before every test, so the files put by one test are gone before the
     * next one starts.
     */
    private File wallDir;
    private File swapDir;
    /**
     * Both are set by start(); page(), grid(), confirmDelete() and chooseColor() all go through
     * history, so they work only after start().
     */
    private AppCompatActivity host;
    private HistoryFragment history;

    @Before
    public void setUp() {
        // Marked as mounted before fresh() looks up the external app-files path, since both
        // folders live under it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        wallDir = fresh("/XXDWallpaper");
        swapDir = fresh("/XXDSwapFace");
    }

    /**
     * Deletes the folder's direct entries and then makes sure the folder exists. listFiles() is
     * null when the folder doesn't exist yet, as on a first run, so that case skips straight to
     * mkdirs().
     */
    private static File fresh(String name) {
        File dir = new File(PathUtils.getExternalAppFilesPath() + name);
        File[] old = dir.listFiles();
        if (old != null) {
            for (File f : old) {
                f.delete();
            }
        }
        dir.mkdirs();
        return dir;
    }

    /**
     * Copies the red.png test resource into dir under name, overwriting any old copy, and
     * back-dates its modification time by ageMs. For example, an ageMs of 120_000 makes the file
     * two minutes older than now. The resource must be on the test classpath, because a null
     * stream makes Files.copy throw.
     */
    private static File put(File dir, String name, long ageMs) throws Exception {
        File f = new File(dir, name);
        try (InputStream in = HistoryFragmentTest.class.getResourceAsStream("/server/img/red.png")) {
            Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        f.setLastModified(System.currentTimeMillis() - ageMs);
        return f;
    }

    /**
     * setup() takes the activity through to resumed, and commitNow() adds the fragment
     * synchronously. The two child pages show up only afterwards, so the method waits until page()
     * finds both.
     */
    private void start() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        history = new HistoryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, history).commitNow();
        TestSupport.waitFor(() -> page(SwapRecordFragment.class) != null && page(WallpaperRecordFragment.class) != null);
    }

    /**
     * Returns the first child fragment of the given class from history's child manager, or null if
     * none is attached yet; start() relies on that null while it waits.
     */
    private <T extends Fragment> T page(Class<T> cls) {
        for (Fragment f : history.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    private View view(Fragment f, int id) {
        return f.requireView().findViewById(id);
    }

    private RecyclerView grid(Fragment f) {
        return (RecyclerView) view(f, R.id.rvRecord);
    }

    /**
     * Opens the delete dialog from the page's ivDeleteRecord icon, confirms on the most recently
     * shown dialog and waits for it to close. The tests expect it to close whether or not anything
     * was selected.
     */
    private void confirmDelete(Fragment f) {
        view(f, R.id.ivDeleteRecord).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvDeleteConfirm).performClick();
        TestSupport.waitFor(() -> !dialog.isShowing());
    }

    /**
     * Reads the solid colour of ivChoose's background, which must be a GradientDrawable or the
     * cast fails. The tests compare it with MANAGE_COLOR to tell whether manage mode is on.
     */
    private int chooseColor() {
        View choose = history.requireView().findViewById(R.id.ivChoose);
        return ((GradientDrawable) choose.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void listsNewestFirstAndDeletesAllInManageMode() throws Exception {
        // older is two minutes old and newer is current, so a newest-first list puts b.png at 0
        // and a.png at 1.
        File older = put(wallDir, "a.png", 120_000);
        File newer = put(wallDir, "b.png", 0);
        start();
        Fragment wall = page(WallpaperRecordFragment.class);
        RecyclerView rv = grid(wall);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        assertEquals(2, adapter.getData().size());
        assertEquals(newer, ((FileBean) adapter.getData().get(0)).file);
        assertEquals(older, ((FileBean) adapter.getData().get(1)).file);

        history.clickManage();
        // The test waits for a laid-out holder at position 0 before it checks that row's
        // ivSelector.
        TestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        assertEquals(View.VISIBLE, view(wall, R.id.manageLayout).getVisibility());
        assertEquals(View.VISIBLE, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSelector).getVisibility());
        // Only a change of colour is asserted here, not any particular manage-mode colour.
        assertTrue(chooseColor() != MANAGE_COLOR);

        // Select-all marks ivAllSelector as selected, and confirming then deletes both files.
        view(wall, R.id.ivAllSelector).performClick();
        assertTrue(view(wall, R.id.ivAllSelector).isSelected());
        confirmDelete(wall);

        assertFalse(older.exists());
        assertFalse(newer.exists());
        // Emptying the list also ends manage mode: the empty layout replaces the grid, the manage
        // bar hides and ivChoose goes back to MANAGE_COLOR.
        assertEquals(0, adapter.getData().size());
        assertEquals(View.VISIBLE, view(wall, R.id.noDataLayout).getVisibility());
        assertEquals(View.GONE, rv.getVisibility());
        assertEquals(View.GONE, view(wall, R.id.manageLayout).getVisibility());
        assertEquals(MANAGE_COLOR, chooseColor());
    }

    @Test
    public void manyRecordsSavedInTheSameSecondsListNewestFirst() throws Exception {
        // 64 records in each folder, spread over three seconds: lists this long get the sort's contract check.
        long now = System.currentTimeMillis() / 1000 * 1000;
        // now was rounded down to a whole second (5_678 ms becomes 5_000), so the exact
        // lastModified comparisons below still hold where file times are stored in whole seconds.
        // i % 3 gives ages of 0, 60_000 and 120_000 ms. That puts 22 files (i = 0, 3, …, 63) at
        // now and 21 each at now - 60_000 and now - 120_000. So the sorted list must start at now
        // and end at now - 120_000, even though i = 63 is itself one of the newest.
        for (int i = 0; i < 64; i++) {
            // The age passed to put is replaced straight away, and both folders get the same times
            // so both pages are checked the same way.
            put(wallDir, i + ".png", 0).setLastModified(now - i % 3 * 60_000);
            put(swapDir, i + ".png", 0).setLastModified(now - i % 3 * 60_000);
        }
        start();
        // Both pages are expected to be filled after start(), so neither tab is selected before
        // its adapter is read.
        for (Class<? extends Fragment> cls : Arrays.asList(WallpaperRecordFragment.class, SwapRecordFragment.class)) {
            List<?> data = ((BaseQuickAdapter<?, ?>) grid(page(cls)).getAdapter()).getData();
            assertEquals(64, data.size());
            assertEquals(now, ((FileBean) data.get(0)).file.lastModified());
            assertEquals(now - 120_000, ((FileBean) data.get(63)).file.lastModified());
        }
    }

    @Test
    public void manageWithoutRecordsToastsAndStays() {
        // No files were seeded, so clickManage has nothing to manage.
        start();
        history.clickManage();
        // utilcodex's toast shows its text in its own view
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView text = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("暂没有数据可操作", text.getText().toString());
        // The toast comes instead of manage mode: the manage bar stays hidden and the choose
        // colour is unchanged.
        assertEquals(View.GONE, view(page(WallpaperRecordFragment.class), R.id.manageLayout).getVisibility());
        assertEquals(MANAGE_COLOR, chooseColor());
    }

    @Test
    public void deleteWithNothingSelectedToastsAndKeepsFiles() throws Exception {
        File f = put(wallDir, "a.png", 0);
        start();
        // Manage mode is on, but no row is selected before confirming.
        history.clickManage();
        confirmDelete(page(WallpaperRecordFragment.class));
        // The refusal is reported as a toast, and the file stays on disk.
        assertEquals("请先选择要删除的图片或视频", ShadowToast.getTextOfLatestToast());
        assertTrue(f.exists());
    }

    @Test
    public void swapTabDeletesTheOneSelectedRecord() throws Exception {
        // keep is a minute older than gone, so gone is row 0 in the newest-first list.
        File keep = put(swapDir, "a.png", 60_000);
        File gone = put(swapDir, "b.png", 0);
        start();
        // Tab index 1 switches to the swap page, whose rows use ivSwapRecordSelector instead of
        // ivSelector.
        history.requireView().<com.google.android.material.tabs.TabLayout>findViewById(R.id.tabLayout).getTabAt(1).select();
        Fragment swap = page(SwapRecordFragment.class);
        RecyclerView rv = grid(swap);
        history.clickManage();
        TestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSwapRecordSelector).performClick();
        confirmDelete(swap);

        assertFalse(gone.exists());
        assertTrue(keep.exists());
        // One row remains, so unlike in the delete-all test the manage bar stays visible.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, view(swap, R.id.manageLayout).getVisibility());
    }

    @Test
    public void tappingARecordOpensItsDetail() throws Exception {
        File f = put(wallDir, "a.png", 0);
        start();
        RecyclerView rv = grid(page(WallpaperRecordFragment.class));
        TestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        // A tap on a row outside manage mode is expected to start RecordDetailActivity.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The started intent is read from the application's shadow and then used to build the
        // detail activity itself.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RecordDetailActivity.class.getName(), started.getComponent().getClassName());
        RecordDetailActivity detail = Robolectric.buildActivity(RecordDetailActivity.class, started).setup().get();
        ImageView image = detail.findViewById(R.id.ivImage);
        TestSupport.waitFor(() -> image.getDrawable() != null);
        // The detail screen's path is checked through its static sPhotoPath field. The image
        // arrives later, hence the wait above.
        assertEquals(f.getPath(), RecordDetailActivity.sPhotoPath);
        assertNotNull(image.getDrawable());
    }
}
