/*
 * Drives the first-run language screen, the camera screen and the settings screen under
 * Robolectric, then reads back the words each screen shows and its layout direction. Before each
 * test, the permission screen's permissions are granted and a back camera is registered if the
 * host lists none. A test either launches as a returning user or picks a row through pick on the
 * first-run list, and then builds whatever activity the language screen started. The texts method
 * lays out the window and gathers every text view's text, and the assertions look for expected
 * words in that list. The process-wide LocalBroadcastManager singleton is cleared around every
 * test.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivitySelectLanguageInfoBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraLanguageActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraSettingActivity;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowSettings;

/**
 * The language job's effect: the app's own texts follow the language picked on the first run, then in settings;
 * Arabic lays the screens out right to left.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageTextsTest {
    /**
     * Adapter positions in the language RecyclerView, as passed to pick. Being positions, they
     * follow the order of the app's language list, so reordering that list moves them.
     */
    private static final int FRENCH = 8, ARABIC = 11, GERMAN = 12;
    /**
     * Application of the current test. Set in deviceWithACamera before each test and used to build
     * intents and reach system services.
     */
    private HdCameraApplication app;

    /**
     * LocalBroadcastManager is one per process and outlives a test's application: screens left open by
     * other tests must not get this test's recreate broadcast, nor this test's screens a later one.
     */
    @Before
    @After
    public void forgetOpenScreensOfOtherTests() throws ReflectiveOperationException {
        // Reflects on the library's private static singleton field. Nulling it makes the next
        // getInstance build a fresh manager with no receivers registered from earlier screens.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Before
    public void deviceWithACamera() throws CameraAccessException {
        // Robolectric creates the application the manifest names, so the cast to the app's own
        // class holds here.
        app = (HdCameraApplication) RuntimeEnvironment.getApplication();
        // Grants the same set as HostDevice.grantPermissionScreen, together with overlay drawing
        // below, so the screens find everything the permission screen would request already
        // granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        ShadowSettings.setCanDrawOverlays(true);
        // Declares that the device has some camera. Camera-dependent parts of the screens check
        // this feature on top of the camera list.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        // A back camera, so the camera screen shows its tabs, unless the host already lists one.
        CameraManager cameras = app.getSystemService(CameraManager.class);
        // Only adds the camera when the list is empty, so a camera list the host already has is
        // left as it is.
        if (cameras.getCameraIdList().length == 0) {
            CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
            ((ShadowCameraCharacteristics) Shadow.extract(back))
                    .set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
            ((ShadowCameraManager) Shadow.extract(cameras)).addCamera("0", back);
        }
    }

    /**
     * Advances the paused main looper's clock by whole seconds and runs every task posted up to
     * then. Delayed work the screens post only runs through calls like this.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Picks the row of the language list and presses apply. */
    private static void pick(CameraLanguageActivity language, int row) {
        ActivitySelectLanguageInfoBinding screen = (ActivitySelectLanguageInfoBinding) language.getBinding();
        RecyclerView list = screen.languageRecyclerView;
        // The list has no window of its own, so it is measured and laid out by hand. The 10000 px
        // height binds view holders down to the GERMAN row (12). Without layout,
        // findViewHolderForAdapterPosition returns null and the click throws.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Apply acts on the row clicked just before it. The work it posts runs only when callers
        // idle afterwards.
        screen.applyButton.performClick();
    }

    private CameraMainActivity openCamera(Intent intent) {
        // The intent is the one the language screen started, so the camera screen sees the extras
        // the app itself put there.
        ActivityController<CameraMainActivity> camera = Robolectric.buildActivity(CameraMainActivity.class, intent);
        camera.setup();
        // Two seconds of looper time let the screen's delayed setup run before its texts are read.
        idle(2);
        return camera.get();
    }

    /** The texts of the screen's text views. */
    private static List<String> texts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // A fixed 1080x1920 exact measure and layout gives every view a size before collection,
        // since no real window lays the activity out.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Depth-first walk. Any TextView, buttons included, adds its text and is not descended
        // into. Visibility is not checked, so hidden views count too.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private CameraLanguageActivity firstRunPick(int row) {
        // Same action, category and explicit class a launcher start uses, so the language screen
        // takes its first-run path when no language has been saved.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, CameraLanguageActivity.class);
        CameraLanguageActivity language = Robolectric.buildActivity(CameraLanguageActivity.class, launcher).setup().get();
        // Six seconds let the language list appear before a row is picked, and ten seconds after
        // the pick let the choice be saved and the next screen started. The screen is returned so
        // callers can read that started intent.
        idle(6);
        pick(language, row);
        idle(10);
        return language;
    }

    @Test
    @Config(qualifiers = "fr")
    public void withNoLanguageSavedCameraFollowsTheDeviceLanguage() {
        // The qualifiers give Robolectric a French configuration locale, and the assertion below
        // shows the default Locale follows it. With nothing saved, the camera tabs must carry the
        // French labels.
        CameraMainActivity camera = HostDevice.launchReturningUser(app).setup().get();
        idle(2);
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertTrue(texts(camera).toString(), texts(camera).containsAll(List.of("Vidéo", "Ralenti", "Accéléré")));
    }

    @Test
    public void frenchPickedOnFirstRunShowsOnCameraAndSettings() {
        // Both screens must show French: the camera screen built from the intent the pick started,
        // and a settings screen built fresh, which can only know the choice from what was saved.
        CameraMainActivity camera = openCamera(shadowOf(firstRunPick(FRENCH)).getNextStartedActivity());
        Activity settings = Robolectric.buildActivity(CameraSettingActivity.class,
                new Intent(app, CameraSettingActivity.class)).setup().get();
        assertTrue(texts(camera).toString(), texts(camera).containsAll(List.of("Vidéo", "Ralenti", "Accéléré")));
        assertTrue(texts(settings).toString(), texts(settings).containsAll(
                List.of("Paramètres", "Langue", "Français", "Retour", "Taille des photos arrière")));
    }

    @Test
    public void arabicPickedOnFirstRunLaysCameraAndSettingsOutRightToLeft() {
        CameraMainActivity camera = openCamera(shadowOf(firstRunPick(ARABIC)).getNextStartedActivity());
        Activity settings = Robolectric.buildActivity(CameraSettingActivity.class,
                new Intent(app, CameraSettingActivity.class)).setup().get();
        // Reading the direction on android.R.id.content shows the whole content tree inherits
        // right-to-left from the Arabic configuration.
        assertEquals(View.LAYOUT_DIRECTION_RTL, camera.findViewById(android.R.id.content).getLayoutDirection());
        assertEquals(View.LAYOUT_DIRECTION_RTL, settings.findViewById(android.R.id.content).getLayoutDirection());
    }

    @Test
    public void germanPickedInSettingsRecreatesSettingsAndOpensCameraInGerman() {
        // Saves French first, so the later German pick changes a language that is already saved
        // rather than making a first choice.
        firstRunPick(FRENCH);
        ActivityController<CameraSettingActivity> settings = Robolectric.buildActivity(CameraSettingActivity.class,
                new Intent(app, CameraSettingActivity.class)).setup();
        // The language row in settings starts the language screen. Building that screen from the
        // intent settings started reproduces the settings path, not the launcher one.
        settings.get().findViewById(R.id.clLanguage).performClick();
        CameraLanguageActivity language = Robolectric.buildActivity(CameraLanguageActivity.class,
                shadowOf(settings.get()).getNextStartedActivity()).setup().get();
        idle(1);
        // After the German pick, one second of idling lets the recreate broadcast reach the
        // settings screen that is still open.
        pick(language, GERMAN);
        idle(1);
        // The recreate broadcast has replaced the open settings screen; the language screen opens the camera screen.
        assertTrue(texts(settings.get()).toString(),
                texts(settings.get()).containsAll(List.of("Einstellungen", "Sprache", "Deutsch")));
        // Besides recreating settings, the pick also started the camera screen, whose tab labels
        // must now be German.
        CameraMainActivity camera = openCamera(shadowOf(language).getNextStartedActivity());
        assertTrue(texts(camera).toString(), texts(camera).containsAll(List.of("Video", "Zeitlupe", "Zeitraffer")));
    }
}
