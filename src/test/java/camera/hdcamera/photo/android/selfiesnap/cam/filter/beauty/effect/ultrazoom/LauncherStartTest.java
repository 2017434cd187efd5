/*
 * Checks the launcher path through the language screen. On a first run the list is shown, the
 * picked row's language is saved and the camera screen opens on pager item 1. A returning user,
 * marked by a saved flag, is instead forwarded during setup. Permissions are granted before each
 * test, and the process-wide CameraX provider is shut down after it, because the camera screen
 * binds that provider.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom;

import static camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HostDevice.grantPermissionScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HostDevice.shutDownCameraX;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.ui2.AppConstants;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityCameraMainBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivitySelectLanguageInfoBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraLanguageActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The first job: the launcher start, the language pick and the camera screen behind it. */
@RunWith(RobolectricTestRunner.class)
public class LauncherStartTest {
    /**
     * Application of the current test, set before each test.
     */
    private HdCameraApplication app;

    @Before
    public void grantWhatThePermissionScreenAsksFor() {
        app = (HdCameraApplication) RuntimeEnvironment.getApplication();
        // Grants up front what the app's permission screen would request, along with overlay
        // drawing.
        grantPermissionScreen(app);
    }

    /** CameraX's provider is process-wide: shut it down, so the next test sets it up for its own application. */
    @After
    public void shutDownCameraProvider() throws Exception {
        shutDownCameraX();
    }

    private Intent launcherIntent() {
        // Same action, category and explicit class a launcher uses, so the language screen runs
        // its launcher start.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, CameraLanguageActivity.class);
    }

    private static void idle(long seconds) {
        // Advances the main looper's clock, running the tasks due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void firstRunPicksLanguageAndOpensCameraOnPhotoTab() {
        CameraLanguageActivity language = Robolectric.buildActivity(CameraLanguageActivity.class, launcherIntent())
                .setup().get();
        // Six seconds on the looper clock let the screen's delayed steps run before the list's
        // visibility is checked.
        idle(6);
        ActivitySelectLanguageInfoBinding screen = (ActivitySelectLanguageInfoBinding) language.getBinding();
        RecyclerView list = screen.languageRecyclerView;
        assertEquals(View.VISIBLE, list.getVisibility());
        // Measuring with zero specs and then laying out explicitly gives the list a 1080x1920
        // area, so row 1 has a bound view holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        screen.applyButton.performClick();
        // Ten seconds let the pick's posted work save the choice and start the next screen.
        idle(10);

        // Row 1 maps to AppConstants.LANGUAGES[1]. Its localName is what gets stored under the
        // "language" key, which ties list rows to that array's order.
        assertEquals(AppConstants.LANGUAGES[1].localName,
                app.getSharedPreferences("WaterReminderApp", 0).getString("language", ""));
        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals(CameraMainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<CameraMainActivity> controller = Robolectric.buildActivity(CameraMainActivity.class, next);
        CameraMainActivity main = controller.setup().get();
        idle(2);
        ActivityCameraMainBinding camera = main.binding;
        // After a first-run pick the camera pager opens on item 1, the tab the other tests treat
        // as the Photo tab.
        assertEquals(1, camera.cameraViewPager.getCurrentItem());
    }

    @Test
    public void returningUserIsForwardedPastLanguageScreen() {
        // commit writes synchronously, so the flag is stored before the language screen's setup
        // looks for it.
        app.getSharedPreferences("ads_sdk_pref", 0).edit().putBoolean("pref_language_selection_shown", true).commit();
        CameraLanguageActivity language = Robolectric.buildActivity(CameraLanguageActivity.class, launcherIntent())
                .setup().get();
        // No idling is needed: the forward and the finish both happen during setup.
        assertTrue(language.isFinishing());
        assertEquals(CameraMainActivity.class.getName(),
                shadowOf(language).getNextStartedActivity().getComponent().getClassName());
    }
}
