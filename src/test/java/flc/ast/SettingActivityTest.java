package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.stark.more.MorePrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 9: the personal-recommendation switch, read back by the mine page's feedback entry. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Test
    public void switchFlipsPersonalRecommendAndBackFinishes() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SwitchCompat sw = a.findViewById(R.id.swPersonalRecommend);
        assertTrue(sw.isChecked() && MorePrefUtil.showPersonalRecommend());
        sw.performClick();
        assertFalse(MorePrefUtil.showPersonalRecommend());
        a.findViewById(R.id.ivBack).performClick();
        assertTrue(a.isFinishing());

        TestSupport.startServer();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(View.GONE, HomeActivityTest.page(home, 3).getView().findViewById(R.id.rlFeedBack).getVisibility());
    }
}
