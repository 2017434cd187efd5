/*
 * Robolectric test of the app-open ad flow. With permissions granted, overlay drawing allowed and
 * the device online, it opens the camera and settings screens and sends the camera screen to the
 * background. It then moves settings to the background and back three times, checking each time
 * that the loaded common ad is replaced. Next it empties a stored ad id and checks that no common
 * ad is left. Last, it returns to the camera screen and checks that the main ad reference stays
 * the same.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom;

import static camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HostDevice.online;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import app.ads2.AppOpenState;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraSettingActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import plugin.adsdk.service.AppOpenManager;
import strings.StringDecoder;

/** The app-open job: each return from the background to a screen the code doesn't exclude shows an app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    /**
     * Advances the main looper's clock by millis and runs the tasks that fall due, so callbacks
     * posted with a delay happen.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Home, then back to the app: the settings screen is stopped and started again. */
    private static void backgroundAndReturn(ActivityController<CameraSettingActivity> settings) {
        settings.pause().stop();
        idle(1000);
        settings.restart().resume(); // restart() starts it again
        idle(1000);
    }

    @Test
    public void eachReturnShowsAppOpenAdUnlessItsIdIsEmpty() {
        HdCameraApplication app = (HdCameraApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        ShadowSettings.setCanDrawOverlays(true);
        online(app);
        ActivityController<CameraMainActivity> main = Robolectric.buildActivity(CameraMainActivity.class).setup();
        idle(3000);
        AppOpenManager manager = AppOpenState.appOpenManager;
        ActivityController<CameraSettingActivity> settings = Robolectric.buildActivity(CameraSettingActivity.class).setup();
        main.pause().stop();
        idle(1000);
        // Each round needs an ad already loaded, and a return that shows it must leave a different
        // object in commonAppOpenAd.
        for (int i = 0; i < 3; i++) {
            Object loaded = manager.commonAppOpenAd;
            assertNotNull("no app-open ad loaded before return " + i, loaded);
            backgroundAndReturn(settings);
            assertNotSame("return " + i + " showed no app-open ad", loaded, manager.commonAppOpenAd);
        }

        // Puts an empty string into the settings preferences under the key StringDecoder yields;
        // commit writes it before returning, so the next return already sees it.
        AppOpenState.getSettings().prefs.edit().putString(StringDecoder.decode(-8743748678418991856L), "").commit();
        backgroundAndReturn(settings);
        assertNull(manager.commonAppOpenAd); // the last ad shown, and an empty id loads none

        main.restart().resume(); // the camera screen is excluded: its return shows nothing
        settings.pause().stop().destroy();
        main.pause().stop();
        idle(1000);
        // Kept for an identity check: an unchanged reference means no main ad was shown or
        // reloaded.
        Object mainAd = manager.mainAppOpenAd;
        main.restart().resume();
        idle(1000);
        assertSame(mainAd, manager.mainAppOpenAd);
    }
}
