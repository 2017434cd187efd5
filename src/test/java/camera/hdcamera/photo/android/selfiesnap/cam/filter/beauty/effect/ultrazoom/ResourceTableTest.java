/*
 * Loads the linked resource table under a plain Application and checks that chosen constants in
 * the hand-written R classes, the ad plugin's included, resolve to the entry names they claim. A
 * mismatched number gives a different name or makes getResourceEntryName throw
 * Resources.NotFoundException.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The hand-written R classes name the resources that aapt linked under those numbers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceTableTest {
    @Test
    public void handWrittenNumbersNameTheirResources() {
        // Because the config names a plain Application, the app's own startup code does not run
        // here.
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("cameraPreviewView", res.getResourceEntryName(R.id.cameraPreviewView));
        assertEquals("activity_camera_main", res.getResourceEntryName(R.layout.activity_camera_main));
        assertEquals("little_bounce", res.getResourceEntryName(R.anim.little_bounce));
        assertEquals("adsdk_native_ad_container", res.getResourceEntryName(plugin.adsdk.R.id.adsdk_native_ad_container));
        // The array is checked by its item count alone.
        assertEquals(5, res.getStringArray(R.array.AudioControlCommand).length);
    }
}
