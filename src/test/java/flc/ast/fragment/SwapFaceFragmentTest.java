/*
 * Checks that tapping one of the 16 face-swap templates starts ChoosePicActivity with its static
 * isSwapFace, hasPermission and facePosition fields set for that template.
 */
package flc.ast.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.R;
import flc.ast.activity.ChoosePicActivity;

@RunWith(RobolectricTestRunner.class)
public class SwapFaceFragmentTest {

    @Test
    public void tappingATemplateOpensThePickerInSwapModeForIt() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Both image-read permissions are granted first, so hasPermission is expected to be true
        // after the tap.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SwapFaceFragment()).commitNow();
        // Runs the work queued on the main looper so the grid is filled and laid out before it is
        // read.
        shadowOf(getMainLooper()).idle();
        RecyclerView grid = host.findViewById(R.id.rvSwapFace);
        assertEquals(16, grid.getAdapter().getItemCount());

        // The flag is reset first so the later assertion proves the tap set it; facePosition must
        // then equal the tapped position, 3.
        ChoosePicActivity.isSwapFace = false;
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ChoosePicActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ChoosePicActivity.isSwapFace);
        assertTrue(ChoosePicActivity.hasPermission);
        assertEquals(3, ChoosePicActivity.facePosition);
    }
}
