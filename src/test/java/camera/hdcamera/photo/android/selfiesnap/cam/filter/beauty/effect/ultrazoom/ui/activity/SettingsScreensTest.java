/*
 * Launches the settings, feedback, after-call feature and call-end permission activities directly
 * with Robolectric, and checks that their controls store or start what other code reads. That
 * means CameraSettings getters, LocaleHelper.isAfterCallEnabled, the mail intent, and the activity
 * chain that ends at CameraMainActivity. Here idle() only advances the main looper's clock. The
 * one test that opens the camera screen uses idleWithBackgroundThreads and shuts CameraX down
 * itself. The class has no @Before or @After, so each test sets its own permissions and overlay
 * flag through Robolectric shadows.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity;

import static camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HostDevice.grantPermissionScreen;
import static camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HostDevice.idleWithBackgroundThreads;
import static camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HostDevice.launchReturningUser;
import static camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HostDevice.shutDownCameraX;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.camera.model.CameraPhotoVideoSize;
import app.camera.model.CameraFacing;
import app.locale.LocaleHelper;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.activity.PermissionActivityCallEnd;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityAfterCallFeatureBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityFeedbackBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityPermissionCallendBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivitySettingsBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemOneBinding;
import controller.CameraSettings;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowSettings;

/** The settings, feedback, after-call feature and call-end permission screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * The application Robolectric created for this test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle(long millis) {
        // Advances virtual time only and does not wait for other threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void settingsSwitchesStoreWhatTheCameraReads() {
        CameraSettingActivity settings = Robolectric.buildActivity(CameraSettingActivity.class,
                new Intent(app, CameraSettingActivity.class)).setup().get();
        ActivitySettingsBinding screen = (ActivitySettingsBinding) settings.getBinding();
        // Shutter sound starts disabled.
        assertFalse(settings.settingsManager.isShutterSoundEnabled());
        // Each toggle flips the stored value: the shutter sound goes off to on here and back to
        // off further down.
        screen.switchShutterSound.toggle(false);
        screen.switchFocusSound.toggle(false);
        // Lets the switch listeners run before the stored values are read.
        idle(100);
        assertTrue(settings.settingsManager.isShutterSoundEnabled());
        assertTrue(settings.settingsManager.isFocusSoundEnabled());
        screen.switchShutterSound.toggle(false);
        idle(100);
        assertFalse(settings.settingsManager.isShutterSoundEnabled());
    }

    /** Opens a size row's list: its title, the marked row, and the row picked at position pick. */
    private static String pickSize(android.view.View row, int pick, String title, int marked) {
        // Clicking the row opens the size list dialog.
        row.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
        RecyclerView list = dialog.findViewById(R.id.cameraCommonRc);
        // A measure and layout pass creates the view holders; without it
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ItemOneBinding markedRow = ItemOneBinding.bind(list.findViewHolderForAdapterPosition(marked).itemView);
        // The checked row must be the stored index before anything is picked.
        assertTrue(markedRow.cameraOneItemCheckbox.isChecked());
        ItemOneBinding picked = ItemOneBinding.bind(list.findViewHolderForAdapterPosition(pick).itemView);
        picked.getRoot().performClick();
        // Returns the picked row's text for comparison with the summary and the size list.
        return picked.cameraOneItemText.getText().toString();
    }

    @Test
    public void eachPhotoSizeRowPicksItsOwnCamerasSize() throws Exception {
        CameraSettingActivity settings = Robolectric.buildActivity(CameraSettingActivity.class,
                new Intent(app, CameraSettingActivity.class)).setup().get();
        ActivitySettingsBinding screen = (ActivitySettingsBinding) settings.getBinding();
        CameraSettings camera = settings.settingsManager;
        // Distinct indexes are stored first, so each pick can be checked to change only its own
        // camera's value.
        camera.setRearPhotoSizeIndex(1);
        camera.setFrontPhotoSizeIndex(4);

        String rear = pickSize(screen.layRearCameraPhotoSize, 3, screen.txtRearPhotoSizeHeader.getText().toString(), 1);
        assertEquals(3, camera.getRearPhotoSizeIndex());
        assertEquals(4, camera.getFrontPhotoSizeIndex());
        assertEquals(rear, screen.txtRearPhotoSize.getText().toString());
        // The row text equals sizesTexts of entry 3 in the back camera's photo size list.
        assertEquals(rear, ((CameraPhotoVideoSize) camera.getPhotoSizes(CameraFacing.BACK).get(3)).sizesTexts);

        String front = pickSize(screen.layFrontCameraPhotoSize, 2, settings.getString(R.string.txtSettingFrontPhotoSize), 4);
        assertEquals(2, camera.getFrontPhotoSizeIndex());
        assertEquals(3, camera.getRearPhotoSizeIndex());
        assertEquals(front, ((CameraPhotoVideoSize) camera.getPhotoSizes(CameraFacing.FRONT).get(2)).sizesTexts);

        // The rear pick (1280x960, not the largest 4:3 size) is the size the camera screen's shutter takes.
        grantPermissionScreen(app);
        // Permissions are granted first; setup() is followed by 5 s of looper and real time so the
        // camera can bind.
        ActivityController<CameraMainActivity> main = launchReturningUser(app);
        main.setup();
        idleWithBackgroundThreads(Duration.ofSeconds(5));
        main.get().binding.layCameraClick.performClick();
        // Polls up to 100 times, 100 ms each, until the scanner has recorded a saved file.
        for (int i = 0; i < 100 && ShadowMediaScannerConnection.getSavedPaths().isEmpty(); i++) {
            idleWithBackgroundThreads(Duration.ofMillis(100));
        }
        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
        BitmapFactory.Options photo = new BitmapFactory.Options();
        // Reads the dimensions only, without decoding pixels.
        photo.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(ShadowMediaScannerConnection.getSavedPaths().iterator().next(), photo);
        // Larger by smaller, so the check does not depend on orientation.
        assertEquals("1280x960", Math.max(photo.outWidth, photo.outHeight) + "x" + Math.min(photo.outWidth, photo.outHeight));
        assertTrue(rear.startsWith("1280x960 "));
        // Teardown happens inline because this class has no @After.
        main.pause().stop().destroy();
        shutDownCameraX();
    }

    @Test
    public void feedbackWithAnOptionStartsTheMailIntent() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent(app, FeedbackActivity.class).putExtra("RATE_STAR", 2)).setup().get();
        ActivityFeedbackBinding screen = (ActivityFeedbackBinding) feedback.getBinding();
        screen.sendButton.performClick();
        // Sending with no option chosen starts nothing.
        assertEquals(null, shadowOf(feedback).getNextStartedActivityForResult());
        screen.feedback2.performClick();
        // Choosing an option makes the send button fully opaque.
        assertEquals(1.0F, screen.sendButton.getAlpha(), 0F);
        screen.sendButton.performClick();

        Intent mail = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("com.google.android.gm", mail.getPackage());
        assertEquals("Feedback on your 2-Star rating", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The mail body carries the chosen option's text.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(screen.feedback2.getText()));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void callEndPermissionsGrantedGoOnToCamera() {
        PermissionActivityCallEnd permission = Robolectric.buildActivity(PermissionActivityCallEnd.class,
                new Intent(app, PermissionActivityCallEnd.class)).setup().get();
        ActivityPermissionCallendBinding screen = (ActivityPermissionCallendBinding) permission.getBinding();
        ShadowActivity shadow = shadowOf(permission);
        // Agreeing makes the activity request its permissions; at least one must be asked for.
        screen.btnAgreeAndContinue.performClick();
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertTrue(asked.requestedPermissions.length > 0);

        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // permission reads as granted.
        int[] granted = new int[asked.requestedPermissions.length];
        permission.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        // Overlays are not yet allowed, so the next step opens the overlay permission settings.
        ShadowActivity.IntentForResult overlay = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());

        // Overlays are allowed and then the settings result is delivered with result code 0, as on
        // returning from that page.
        ShadowSettings.setCanDrawOverlays(true);
        shadow.receiveResult(overlay.intent, 0, null);
        idle(1000);
        // The overlay hint over the settings page comes first; the camera screen follows.
        String next = "";
        // Drains every started activity and keeps the class name of the last one that has a
        // component; intents with only an action leave next unchanged.
        for (Intent started; (started = shadow.getNextStartedActivity()) != null; ) {
            next = started.getComponent() != null ? started.getComponent().getClassName() : next;
        }
        assertEquals(CameraMainActivity.class.getName(), next);
        assertTrue(permission.isFinishing());
    }

    @Test
    public void callEndPermissionsGrantedWithOverlayAllowedGoStraightToCamera() {
        // Overlays are allowed before launch, so the chain must skip the overlay request.
        ShadowSettings.setCanDrawOverlays(true);
        PermissionActivityCallEnd permission = Robolectric.buildActivity(PermissionActivityCallEnd.class,
                new Intent(app, PermissionActivityCallEnd.class)).setup().get();
        ShadowActivity shadow = shadowOf(permission);
        ((ActivityPermissionCallendBinding) permission.getBinding()).btnAgreeAndContinue.performClick();
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        permission.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        idle(1000);
        String next = "";
        for (Intent started; (started = shadow.getNextStartedActivity()) != null; ) {
            // None of the started intents may be the overlay settings action.
            assertFalse(Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(started.getAction()));
            next = started.getComponent() != null ? started.getComponent().getClassName() : next;
        }
        assertEquals(CameraMainActivity.class.getName(), next);
    }

    @Test
    public void afterCallToggleStoresWhatCallReceiverChecks() {
        // Phone state and notification permissions and the overlay are granted before launch, so
        // the toggle can turn on.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        ShadowSettings.setCanDrawOverlays(true);
        AfterCallFeatureActivity feature = Robolectric.buildActivity(AfterCallFeatureActivity.class,
                new Intent(app, AfterCallFeatureActivity.class)).setup().get();
        ActivityAfterCallFeatureBinding screen = (ActivityAfterCallFeatureBinding) feature.getBinding();
        idle(1000);
        // The first click turns the feature on and stores show_after_call_screen in the
        // ads_sdk_pref file.
        screen.clShutterSound.performClick();
        assertTrue(LocaleHelper.isAfterCallEnabled(app));
        assertTrue(app.getSharedPreferences("ads_sdk_pref", 0).contains("show_after_call_screen"));
        assertTrue(screen.imgSwitchToggle.isSelected());

        idle(1000);
        // The second click shows a dialog; pressing its txtCancel view leaves the feature
        // disabled, as the asserts below check.
        screen.clShutterSound.performClick();
        ShadowDialog.getLatestDialog().findViewById(
                camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.id.txtCancel).performClick();
        assertFalse(LocaleHelper.isAfterCallEnabled(app));
        assertFalse(screen.imgSwitchToggle.isSelected());
    }
}
