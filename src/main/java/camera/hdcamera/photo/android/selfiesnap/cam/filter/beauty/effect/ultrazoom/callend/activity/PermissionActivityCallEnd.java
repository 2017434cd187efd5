package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.activity;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import analytics.DefaultPlatformStub;

import app.activity.BaseActivity;
import app.ads.AppOpenController;
import app.callend.ui.DialogSettingsClickListener;
import app.callend.ui.OverlayPermissionRunnable;
import app.callend.ui.PermissionDialogClickListener;
import app.callend.ui.PermissionResultCallback;
import app.listeners.BackPressCallback;
import app.listeners.OverlayPermissionListener;
import app.view.ViewUtils;
import app.window.WindowUtils;

import binding.RootProvider;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityPermissionCallendBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogPermissionBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The permissions the after-call screen needs, asked in two steps: first the runtime permissions
 * (phone state, and notifications from API 33), then drawing over other apps. The language screen
 * opens it while one of them is missing; once the steps are done the camera screen follows.
 * The dialogs are built by PermissionDialogClickListener and BackPressCallback and kept here.
 */
public final class PermissionActivityCallEnd extends BaseActivity {

    public static final int INITIAL_STATE = 0;

    /** The permission explanation dialog, the why-we-need-it dialog, the back-press dialog and the overlay dialog. */
    public Dialog dialogMoreInfo;
    public Dialog dialogWhyNeed;
    public Dialog dialogPermission;
    public Dialog dialogOverlayPermission;
    /** Set once the user has come back from the overlay settings page. */
    public boolean overlayResultReceived;

    public final Lazy appOpsManager = LazyKt.lazy(() -> (AppOpsManager) getSystemService("appops"));
    /** Watches the overlay app-op while the settings page is open (mode 1: this screen). */
    public final OverlayPermissionListener appOpsChangeListener = new OverlayPermissionListener(this, 1);

    /** The overlay settings page; the result re-checks the overlay permission. */
    public final ActivityResultLauncher<Intent> overlayLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultCallback(this, 0));
    /** The runtime permission request; the result decides the next step. */
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this, 1));
    /** This app's details page in the system settings; coming back runs the same checks as a permission result. */
    public final ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultCallback(this, 1));

    @Override
    public final RootProvider inflateBinding() {
        return ActivityPermissionCallendBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupViews() {
        ActivityPermissionCallendBinding binding = (ActivityPermissionCallendBinding) getBinding();
        getPrefHelper().showPermissionBannerAd((ViewGroup) binding.adContainer);

        // The runtime step comes first; with those permissions held the screen opens on the overlay step.
        boolean runtimeStep = !ViewUtils.hasPermissions(this, ViewUtils.callEndPermissions());
        binding.permissionConstraintLayout.setVisibility(runtimeStep ? 0 : 8);
        binding.overlayPermisionConstraintLayout.setVisibility(runtimeStep ? 8 : 0);

        binding.btnAgreeAndContinue.setOnClickListener(new PermissionDialogClickListener(this, 11));
        binding.btnEnableToUnlock.setOnClickListener(new PermissionDialogClickListener(this, 13));
        binding.tvMoreInfo.setOnClickListener(new PermissionDialogClickListener(this, 8));
        binding.tvWhyNeed.setOnClickListener(new PermissionDialogClickListener(this, 12));

        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 17));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((AppOpsManager) appOpsManager.getValue()).stopWatchingMode(appOpsChangeListener);
    }

    /** Asks for the runtime permissions that are still missing. */
    public final void requestRuntimePermissions() {
        ViewUtils.requestPermissions(this, permissionLauncher);
    }

    /**
     * Opens the overlay settings page for this app and watches the overlay app-op, so the screen
     * reacts as soon as the switch is turned on. A hint over the settings page follows shortly,
     * except on Xiaomi devices, whose settings page differs.
     */
    public final void requestOverlayPermission() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        // No app-open ad when the user comes back from the settings page.
        AppOpenController.setAppOpenOverride(true);
        overlayLauncher.launch(intent);
        ((AppOpsManager) appOpsManager.getValue()).startWatchingMode("android:system_alert_window", null, appOpsChangeListener);
        if (!DefaultPlatformStub.isXiaomiDevice()) {
            new Handler(Looper.getMainLooper()).postDelayed(new OverlayPermissionRunnable(this, 1), 180L);
        }
    }

    /**
     * Shows which step is next. overlayGranted is true when the overlay app-op watch saw the
     * permission granted while the settings page was in front: this screen is brought back first.
     * Otherwise (back press) the screen moves one step on: from the runtime step to the overlay
     * step while drawing over other apps is missing, else on to the camera screen.
     */
    public final void updatePermissionUi(boolean overlayGranted) {
        if (overlayGranted) {
            AppOpenController.setAppOpenOverride(true);
            Intent intent = new Intent(this, PermissionActivityCallEnd.class);
            // 603979776 is FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP: the running screen comes to the front.
            intent.setFlags(603979776);
            startActivity(intent);
            proceed(false);
            return;
        }
        ActivityPermissionCallendBinding binding = (ActivityPermissionCallendBinding) getBinding();
        if (binding.permissionConstraintLayout.getVisibility() == 0 && !Settings.canDrawOverlays(this)) {
            new OverlayPermissionRunnable(this, 0).run();
            return;
        }
        proceed(false);
    }

    /**
     * Leaves the permission screen for the camera screen. With newTask the camera screen starts as
     * the root of a fresh task.
     */
    public final void proceed(boolean newTask) {
        recordPermissionStates();
        Intent intent = new Intent(this, CameraMainActivity.class);
        if (newTask) {
            // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK.
            intent.setFlags(268468224);
        }
        startActivity(intent);
        finish();
    }

    /**
     * A runtime permission was refused for good: offers this app's settings page (action 1), or
     * going on without it (action 0).
     */
    public final void showPermissionDeniedDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        Dialog dialog = new Dialog(this);
        DialogPermissionBinding dialogBinding = DialogPermissionBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            window.setLayout(-1, -2);
            WindowUtils.setBackgroundColor(0, window);
        }
        dialogBinding.txtPermissionCancel.setOnClickListener(new DialogSettingsClickListener(dialog, this, 0));
        dialogBinding.txtPermissionAllow.setOnClickListener(new DialogSettingsClickListener(dialog, this, 1));
        dialog.show();
    }
}
