package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** The camera screen's controls, from the launcher start of a returning user. */
@RunWith(RobolectricTestRunner.class)
public class CameraControlsTest {
    private HdCameraApplication app;

    @Before
    public void device() {
        app = (HdCameraApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        ((ShadowCameraCharacteristics) Shadow.extract(back)).set(CameraCharacteristics.LENS_FACING,
                CameraCharacteristics.LENS_FACING_BACK);
        ((ShadowCameraManager) Shadow.extract(app.getSystemService(CameraManager.class))).addCamera("0", back);
        app.getSharedPreferences("ads_sdk_pref", 0).edit().putBoolean("pref_language_selection_shown", true).commit();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void setting(int key, boolean on) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(key), on).commit();
    }

    /** The launcher start forwards the returning user to the camera screen, opened on the Photo tab. */
    private CameraMainActivity cameraScreen() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, CameraLanguageActivity.class);
        CameraLanguageActivity language = Robolectric.buildActivity(CameraLanguageActivity.class, launcher).setup().get();
        ActivityController<CameraMainActivity> controller =
                Robolectric.buildActivity(CameraMainActivity.class, shadowOf(language).getNextStartedActivity());
        ConfigurationInfo gles2 = new ConfigurationInfo();
        gles2.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) controller.get().getSystemService(ActivityManager.class)).setDeviceConfigurationInfo(gles2);
        CameraMainActivity main = controller.setup().get();
        idle(2000);
        return main;
    }

    @Test
    public void firstTapOnVideoOpensVideoTab() {
        CameraMainActivity main = cameraScreen();
        main.binding.tabRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle(1000);
        assertEquals(2, main.binding.cameraViewPager.getCurrentItem());
    }

    @Test
    public void locationSavingWithLocationOffAsksToTurnItOn() {
        setting(R.string.camera_gps_location_preference, true);
        LocationManager location = app.getSystemService(LocationManager.class);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        CameraMainActivity main = cameraScreen();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt != null && prompt.isShowing());
        assertTrue(prompt.findViewById(R.id.locationDisableRetry) != null);
    }
}
