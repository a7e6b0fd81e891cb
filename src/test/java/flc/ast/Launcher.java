package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (named so the test run skips it): the replacement server, HomeActivity
 * under Robolectric; once the home page's data and images are in, prints the screen's visible texts
 * and writes target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Launcher {
    @Test
    public void start() throws Exception {
        TestSupport.startServer();
        // What utilcodex's manifest provider does when a device starts the app.
        Utils.init(RuntimeEnvironment.getApplication());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View home = activity.getSupportFragmentManager().findFragmentByTag("0").getView();
        TestSupport.waitFor(() -> loaded(home));
        View decor = activity.getWindow().getDecorView();
        printTexts(decor);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /** True when every list of the page holds items and every shown image has its picture. */
    private static boolean loaded(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getChildCount() == 0
                || v instanceof ImageView && v.isShown() && ((ImageView) v).getDrawable() == null) {
            return false;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (!loaded(((ViewGroup) v).getChildAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static void printTexts(View v) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
            System.out.println(((TextView) v).getText());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            printTexts(((ViewGroup) v).getChildAt(i));
        }
    }
}
