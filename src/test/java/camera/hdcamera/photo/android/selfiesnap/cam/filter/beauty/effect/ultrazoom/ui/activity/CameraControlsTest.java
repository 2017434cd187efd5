/*
 * Drives the camera main screen under Robolectric, starting from a returning user's launch, and
 * checks that its controls reach the camera: tab switching, lens flip, volume-key and spoken
 * shutter, timer, aspect ratio, zoom, tap focus, flash, brightness drags, back handling and
 * keep-screen-on. Each test writes the preferences it needs before cameraScreen() launches the
 * activity, because the screen reads them as it starts. The @After method then tears the activity
 * down and shuts CameraX down. Waiting goes through idle(), which advances the main looper while
 * also letting real time pass. Results are read from HostCaptureSession.lastRequest, the saved
 * JPEG files and the media scanner record, shown dialogs and window attributes.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity;

import static camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HostDevice.grantPermissionScreen;
import static camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HostDevice.launchReturningUser;
import static camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HostDevice.shutDownCameraX;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.speech.SpeechRecognizer;
import android.util.Range;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.fragment.app.Fragment;
import app.camera.ui.PhotoFragment;
import app.camera.ui.SlowMotionFragment;
import app.camera.ui.VideoCameraFragment;
import app.settings.AppSettings;
import app.ui4.CountdownDialog;
import app.view.ViewUtils;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import controller.CameraSettings;
import host.camera.HostCaptureSession;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.io.File;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import timelapse.TimeLapseFragment;

/** The camera screen's controls, from the launcher start of a returning user. */
@RunWith(RobolectricTestRunner.class)
public class CameraControlsTest {
    private HdCameraApplication app;
    private ActivityController<CameraMainActivity> screen;

    @Before
    public void device() {
        app = (HdCameraApplication) RuntimeEnvironment.getApplication();
        grantPermissionScreen(app);
        // Granted to the application shadow before any test launches the screen, so every test
        // starts with fine location already allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppSettings.instance = null; // the app's settings singleton holds the previous test's application
    }

    /** CameraX's provider is process-wide: shut it down, so the next test sets it up for its own application. */
    @After
    public void closeCameraScreen() throws Exception {
        // Null only when the test ended before cameraScreen() assigned the controller.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        // Runs whether or not an activity was launched, so each test leaves no CameraX provider
        // behind.
        shutDownCameraX();
    }

    /** Runs the main looper in real time too, while the camera stand-in answers from its own threads. */
    private static void idle(long millis) {
        // Each pass advances the looper 100 ms and sleeps 20 ms of real time, so idle(2000) makes
        // 20 passes with about 400 ms of real sleep. A value that is not a multiple of 100 rounds
        // up: idle(150) makes 2 passes, and idle(0) makes none.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static PhotoFragment photoTab(CameraMainActivity main) {
        // Fails with a clear message instead of a NullPointerException at the first field access.
        PhotoFragment photo = tab(main, PhotoFragment.class);
        if (photo == null) throw new AssertionError("no Photo tab");
        return photo;
    }

    private static <T> T tab(CameraMainActivity main, Class<T> page) {
        // Returns the first fragment of the requested type, or null while the pager has not
        // created that page yet.
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return page.cast(f);
        }
        return null;
    }

    /** Opens the tab at index and waits until its page is resumed and its camera bound. */
    private static <T extends Fragment> T openTab(CameraMainActivity main, int index, Class<T> page) {
        // Passing false switches the page without a scroll animation.
        main.binding.cameraViewPager.setCurrentItem(index, false);
        // Polls for up to 100 rounds of idle(100), about 10 s of looper time, until the fragment
        // exists and is resumed. On timeout it does not fail and may return null.
        for (int i = 0; i < 100 && (tab(main, page) == null || !tab(main, page).isResumed()); i++) {
            idle(100);
        }
        // The fixed 2 s after resume is the only time given for the camera to bind; nothing here
        // checks that binding finished.
        idle(2000);
        return tab(main, page);
    }

    private void prefString(String key, String value) {
        // commit() writes synchronously, so the value is stored before the screen that reads it is
        // launched.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(key, value).commit();
    }

    /** The photos in the camera folder, by name. */
    private static List<String> photos() {
        // Only names ending in .jpg are counted. list() returns null when the folder does not
        // exist, and that case gives an empty list.
        String[] names = ViewUtils.getOutputDirectory().list((dir, name) -> name.endsWith(".jpg"));
        // Full paths are returned so they can be compared with the paths the media scanner shadow
        // recorded.
        return names == null ? new ArrayList<>() : Arrays.stream(names).sorted()
                .map(name -> new File(ViewUtils.getOutputDirectory(), name).getPath()).collect(Collectors.toList());
    }

    /** Waits (up to ~10 s) for count photos, written and handed to the media scanner, and returns them. */
    private static List<String> awaitPhotos(int count) {
        // Keeps waiting for up to 200 rounds of 100 ms until there are enough files and the
        // scanner has seen every one of them.
        for (int i = 0; i < 200 && (photos().size() < count
                || !ShadowMediaScannerConnection.getSavedPaths().containsAll(photos())); i++) {
            idle(100);
        }
        // Fails when fewer photos arrived before the timeout, and also when more than count exist.
        assertEquals(count, photos().size());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().containsAll(photos()));
        return photos();
    }

    /** Presses the shutter and waits for the saved photo; returns it decoded. */
    private Bitmap shoot(CameraMainActivity main) {
        // The snapshot from before the press is used to pick out the new file.
        List<String> before = photos();
        main.binding.layCameraClick.performClick();
        List<String> after = awaitPhotos(before.size() + 1);
        // awaitPhotos has asserted exactly one more file, so one path remains here.
        after.removeAll(before);
        return BitmapFactory.decodeFile(after.get(0));
    }

    private static void tap(android.view.View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // The down and up events share one spot and are 50 ms apart, with meta state 0.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }


    private void setting(int key, boolean on) {
        // The key is a string resource id, resolved to its text before it is stored.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(key), on).commit();
    }

    /** The launcher start forwards the returning user to the camera screen, opened on the Photo tab. */
    private CameraMainActivity cameraScreen() {
        CameraMainActivity main = (screen = launchReturningUser(app)).setup().get();
        // Waits up to about 10 s for the Photo tab's controller to hold a bound camera, then gives
        // it one more second.
        for (int i = 0; i < 100 && (photoTab(main).cameraController == null || photoTab(main).cameraController.camera == null); i++) {
            idle(100);
        }
        idle(1000);
        return main;
    }

    @Test
    public void firstTapOnVideoOpensVideoTab() {
        CameraMainActivity main = cameraScreen();
        // Adapter position 2 in the tab strip is expected to land the pager on item 2, the same
        // index openTab uses for VideoCameraFragment.
        main.binding.tabRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle(1000);
        assertEquals(2, main.binding.cameraViewPager.getCurrentItem());
    }

    @Test
    public void locationSavingWithLocationOffAsksToTurnItOn() {
        setting(R.string.camera_gps_location_preference, true);
        LocationManager location = app.getSystemService(LocationManager.class);
        // Both providers are disabled so the device has no location source while the location
        // setting is on.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        CameraMainActivity main = cameraScreen();
        // Reads the prompt that launching the screen showed; no other action is taken before this
        // point.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt != null && prompt.isShowing());
        assertTrue(prompt.findViewById(R.id.locationDisableRetry) != null);
    }

    @Test
    public void flipBindsFrontCameraThenBackAgain() {
        CameraMainActivity main = cameraScreen();
        PhotoFragment photo = photoTab(main);
        // The screen binds the back lens first, and each flip toggles the lens facing.
        assertEquals(CameraSelector.LENS_FACING_BACK, photo.cameraController.camera.getCameraInfo().getLensFacing());
        main.binding.cameraFlipImg.performClick();
        idle(2000);
        assertEquals(CameraSelector.LENS_FACING_FRONT, photo.cameraController.camera.getCameraInfo().getLensFacing());
        main.binding.cameraFlipImg.performClick();
        idle(2000);
        assertEquals(CameraSelector.LENS_FACING_BACK, photo.cameraController.camera.getCameraInfo().getLensFacing());
    }

    @Test
    public void volumeKeyWithSettingOnTakesPhoto() {
        setting(R.string.camera_volume_control_preference, true);
        CameraMainActivity main = cameraScreen();
        // true means the activity consumed the key rather than letting it fall through to volume
        // handling.
        assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        awaitPhotos(1);
    }

    @Test
    public void spokenCommandTakesPhotoOtherWordsDoNot() {
        setting(R.string.camera_audio_control_opt_preference, true);
        shadowOf(app.getSystemService(android.app.NotificationManager.class)).setNotificationPolicyAccessGranted(true);
        CameraMainActivity main = cameraScreen();
        // Only the recognizer the screen created can receive the simulated results.
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        // The first entry of the AudioControlCommand array is the word the screen listens for.
        String command = app.getResources().getStringArray(R.array.AudioControlCommand)[0];
        recognizer.triggerOnResults(results("hello there"));
        idle(3000);
        // After 3 s, results without the command have saved nothing.
        assertEquals(0, photos().size());
        // Looked up again rather than reused, so the second result goes to whichever recognizer is
        // latest after the first round.
        recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        // The command is embedded in a longer phrase, so matching must find it inside the
        // recognized text.
        recognizer.triggerOnResults(results("please " + command + " now"));
        awaitPhotos(1);
    }

    private static Bundle results(String spoken) {
        Bundle bundle = new Bundle();
        // One candidate string, under the key the recognizer listener reads results from.
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(spoken)));
        return bundle;
    }

    @Test
    public void timerShowsCountdownThenTakesPhoto() {
        // Stored as the enum-style name before launch, so the shutter press goes through the
        // countdown.
        prefString(CameraSettings.KEY_TIMER, "THREE_SECONDS");
        CameraMainActivity main = cameraScreen();
        main.binding.layCameraClick.performClick();
        Dialog countdown = ShadowDialog.getLatestDialog();
        assertTrue(countdown instanceof CountdownDialog && countdown.isShowing());
        // Checked immediately after the press: nothing is saved while the countdown dialog shows.
        assertEquals(0, photos().size());
        idle(3000);
        awaitPhotos(1);
        assertFalse(countdown.isShowing());
    }

    /** Taps the ratio icon and waits until the camera is bound again with a new capture. */
    private static void pickNextRatio(PhotoFragment photo) {
        // The capture use case's identity is kept, because the ratio change is seen as a new
        // ImageCapture instance.
        Object before = photo.cameraController.imageCapture;
        photo.binding.imgPhotoResolution.performClick();
        // Waits up to about 10 s for a different capture object that already reports its
        // resolution.
        for (int i = 0; i < 100 && (photo.cameraController.imageCapture == before
                || photo.cameraController.imageCapture.getResolutionInfo() == null); i++) {
            idle(100);
        }
        idle(1000);
    }

    @Test
    public void aspectRatioDecidesPhotoSize() {
        CameraMainActivity main = cameraScreen();
        PhotoFragment photo = photoTab(main);
        // The test expects three taps from the starting ratio to give 16:9, then 4:3, then 1:1, in
        // that order.
        pickNextRatio(photo);
        Bitmap wide = shoot(main);
        pickNextRatio(photo);
        Bitmap classic = shoot(main);
        pickNextRatio(photo);
        Bitmap square = shoot(main);
        // All three sizes go into each failure message, so one mismatch shows the whole sequence.
        String sizes = wide.getWidth() + "x" + wide.getHeight() + " " + classic.getWidth() + "x" + classic.getHeight()
                + " " + square.getWidth() + "x" + square.getHeight();
        // Cross-multiplication checks the ratio in either orientation: 1920x1080 gives 16*1080 =
        // 17280 = 9*1920.
        assertEquals(sizes, 16 * Math.min(wide.getWidth(), wide.getHeight()), 9 * Math.max(wide.getWidth(), wide.getHeight()));
        assertEquals(sizes, 4 * Math.min(classic.getWidth(), classic.getHeight()), 3 * Math.max(classic.getWidth(), classic.getHeight()));
        assertEquals(sizes, square.getWidth(), square.getHeight());
    }

    @Test
    public void zoomTapAndFlashReachTheCamera() {
        CameraMainActivity main = cameraScreen();
        PhotoFragment photo = photoTab(main);
        SeekBar zoom = photo.binding.cameraZoomRatioLayout.cameraZoom;
        // Maps progress value 20 onto the track's x position. For example, with min 0, max 80 and
        // an 800 px track, x is the left padding plus 200. The assertion below expects progress 20
        // to mean a 2x ratio.
        float x = zoom.getPaddingLeft() + (zoom.getWidth() - zoom.getPaddingLeft() - zoom.getPaddingRight())
                * (20f - zoom.getMin()) / (zoom.getMax() - zoom.getMin());
        tap(zoom, x, zoom.getHeight() / 2f);
        android.view.View preview = photo.binding.cameraPreviewView;
        // A tap at one third of the preview should add an autofocus region to the next capture
        // request.
        tap(preview, preview.getWidth() / 3f, preview.getHeight() / 3f);
        idle(2000);
        CaptureRequest request = HostCaptureSession.lastRequest;
        assertEquals(2f, request.get(CaptureRequest.CONTROL_ZOOM_RATIO), 0.05f);
        assertNotNull(request.get(CaptureRequest.CONTROL_AF_REGIONS));
        photo.binding.imgPhotoFlash.performClick();
        // One press moves the flash to auto.
        assertEquals(ImageCapture.FLASH_MODE_AUTO, photo.cameraController.imageCapture.getFlashMode());
        // A tap at the left padding edge puts the bar at its minimum, which the label and request
        // show as 1x.
        tap(zoom, zoom.getPaddingLeft(), zoom.getHeight() / 2f);
        idle(1000);
        assertEquals("1x", photo.binding.cameraZoomRatioLayout.cameraZoomText.getText().toString());
        assertEquals(1f, HostCaptureSession.lastRequest.get(CaptureRequest.CONTROL_ZOOM_RATIO), 0.05f);
    }

    @Test
    public void backClosesOpenPanelBeforeLeavingAndWindowFollowsSystemBrightness() {
        CameraMainActivity main = cameraScreen();
        // BRIGHTNESS_OVERRIDE_NONE means the window keeps the system brightness.
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, main.getWindow().getAttributes().screenBrightness, 0f);
        PhotoFragment photo = photoTab(main);
        // The panel is opened directly, so the test checks only how back closes it.
        photo.binding.cameraLayBrightnesses.setVisibility(View.VISIBLE);
        // The first back only hides the panel and keeps the activity open; the second back
        // finishes it.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle(500);
        assertFalse(main.isFinishing());
        assertEquals(View.INVISIBLE, photo.binding.cameraLayBrightnesses.getVisibility());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Drags up on the preview: the brightness bar shows a value in range. */
    private static void dragUp(View preview, SeekBar brightness) {
        // The finger moves 300 px up over 100 ms at the preview's centre.
        long t = SystemClock.uptimeMillis();
        float x = preview.getWidth() / 2f, y = preview.getHeight() / 2f;
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - 300, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y - 300, 0));
        // The progress value is the failure message, and the value must lie in the upper half,
        // above 50 and at most 100.
        assertTrue(String.valueOf(brightness.getProgress()), brightness.getProgress() > 50 && brightness.getProgress() <= 100);
    }

    @Test
    public void brightnessDragOnCameraWithoutExposureCompensation() throws Exception {
        CameraManager cameras = app.getSystemService(CameraManager.class);
        // Every camera reports a 0..0 exposure compensation range before launch, so the drag must
        // work with no compensation available.
        for (String id : cameras.getCameraIdList()) {
            ShadowCameraCharacteristics characteristics = Shadow.extract(cameras.getCameraCharacteristics(id));
            characteristics.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(0, 0));
        }
        CameraMainActivity main = cameraScreen();
        // Pager index 2 is video and index 3 is slow motion; each has its own brightness bar.
        VideoCameraFragment video = openTab(main, 2, VideoCameraFragment.class);
        dragUp(video.binding.cameraPreviewView, video.binding.layoutBrightnessLevel.cameraBrightnessSeekbar);
        SlowMotionFragment slow = openTab(main, 3, SlowMotionFragment.class);
        dragUp(slow.binding.cameraPreviewView, slow.binding.layoutBrightnessLevel.cameraBrightnessSeekbar);
    }

    /** Two fingers spread apart across the middle of the view. */
    private static void spread(View view) {
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // PointerProperties ids default to 0, so only the second finger needs an id.
        fingers[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        long t = SystemClock.uptimeMillis();
        for (int step = 0; step <= 10; step++) {
            // The fingers start 100 px apart and each moves 30 px outward per step, ending 700 px
            // apart at step 10.
            at[0].x = view.getWidth() / 2f - 50 - 30 * step;
            at[1].x = view.getWidth() / 2f + 50 + 30 * step;
            at[0].y = at[1].y = view.getHeight() / 2f;
            // Step 0 is the second finger going down, with pointer index 1 encoded in the action
            // bits; the later steps are moves.
            int action = step == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE;
            // The first finger goes down alone before the two-pointer event, as a real gesture
            // does.
            if (step == 0) view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
            // Event time advances 20 ms per step, from 0 to 200 ms.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * step, action, 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        // Pointer index 1 lifts at 220 ms, then the last finger lifts at 240 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, 1, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void timeLapsePinchZoomsAndRecordingTabsKeepScreenOn() {
        CameraMainActivity main = cameraScreen();
        TimeLapseFragment timeLapse = openTab(main, 0, TimeLapseFragment.class);
        // The time-lapse tab sets keep-screen-on.
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        spread(timeLapse.binding.cameraPreviewView);
        idle(2000);
        // The spread must raise the zoom ratio in the last capture request above 1.5.
        assertTrue(HostCaptureSession.lastRequest.get(CaptureRequest.CONTROL_ZOOM_RATIO) > 1.5f);
        assertEquals(80, timeLapse.binding.cameraZoomRatioLayout.cameraZoom.getMax());
        openTab(main, 3, SlowMotionFragment.class);
        // Moving on to slow motion keeps the flag set.
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }
}
