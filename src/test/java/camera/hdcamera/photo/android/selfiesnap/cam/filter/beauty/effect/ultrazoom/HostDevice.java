package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import androidx.camera.lifecycle.ProcessCameraProvider;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraLanguageActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;
import com.google.common.util.concurrent.ListenableFuture;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSettings;

/** What the tests give the host device before the app asks for it, and the looper runs they share. */
public final class HostDevice {
    private HostDevice() {
    }

    /** The active network reaches the internet (Robolectric's default network has no INTERNET capability). */
    public static void online(Context context) {
        ConnectivityManager network = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
    }

    /** What the app's permission screen asks for is granted, drawing over other apps included. */
    public static void grantPermissionScreen(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** A returning user's launcher start: the language screen forwards to the camera screen (built, not yet set up). */
    public static ActivityController<CameraMainActivity> launchReturningUser(Application app) {
        app.getSharedPreferences("ads_sdk_pref", 0).edit().putBoolean("pref_language_selection_shown", true).commit();
        CameraLanguageActivity language = Robolectric.buildActivity(CameraLanguageActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setClass(app, CameraLanguageActivity.class)).setup().get();
        return Robolectric.buildActivity(CameraMainActivity.class, shadowOf(language).getNextStartedActivity());
    }

    /** CameraX's provider is process-wide: shut it down, so the next test sets it up for its own application. */
    public static void shutDownCameraX() throws Exception {
        ListenableFuture<Void> shutdown = ProcessCameraProvider.shutdown();
        for (int i = 0; i < 100 && !shutdown.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shutdown.get();
    }

    /** The main looper for the given time in 100 ms steps, with real time between them for background threads. */
    public static void idleWithBackgroundThreads(Duration time) {
        for (long t = 0; t < time.toMillis(); t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
