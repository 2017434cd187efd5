/*
 * Receives Dexter's multi-permission results and reacts according to mode, which also fixes what
 * first and second hold. In mode 0 first is a DelegateHolder for the settings screen and second
 * the BaseActivity showing it; otherwise both are Function0 actions. Rationale requests are always
 * continued without showing anything.
 */
package app.activity;

import controller.CameraSettings;
import app.coroutines.ViewClickDispatcher;
import app.delegate.DelegateHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import app.util.PreferenceStore;

import android.view.ViewGroup;
import android.widget.TextView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivitySettingsBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraSettingActivity;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Mode 0 handles the location permission of the settings screen; any other mode runs the
 * first action unless a permission was permanently denied, in which case it runs the second.
 */
public final class PermissionCallback implements MultiplePermissionsListener {

    /**
     * Chooses the branch in both callbacks; 0 is the location case, every other value the generic
     * case.
     */
    public final int mode;
    /**
     * Mode 0: DelegateHolder whose target is a CameraSettingActivity; otherwise the action run on
     * success or on a non-permanent denial.
     */
    public final Object first;
    /**
     * Mode 0: the BaseActivity holding the snackbar; otherwise the action run when any permission
     * is permanently denied.
     */
    public final Object second;

    public PermissionCallback(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken token) {
        switch (mode) {
            case 0:
                list.getClass();
                token.getClass();
                break;
            default:
                token.getClass();
                break;
        }
        // Continuing lets the system dialog appear again; the list and token are only
        // null-checked.
        token.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        switch (mode) {
            case 0: {
                BaseActivity baseActivity = (BaseActivity) second;
                report.getClass();
                // On grant the preference is updated and a snackbar left from an earlier refusal
                // is dismissed.
                if (report.areAllPermissionsGranted()) {
                    ((DelegateHolder) first).updateLocationPreference();
                    BaseTransientBottomBar bar = baseActivity.snackBar;
                    if (bar != null) {
                        bar.dismiss();
                    }
                } else {
                    // On refusal the switch, the stored preference and the CameraSettings flag are
                    // each set to false, skipping the last two when they are null.
                    CameraSettingActivity activity = (CameraSettingActivity) ((DelegateHolder) first).getTarget();
                    ((ActivitySettingsBinding) activity.getBinding()).switchSavePhotoLocation.setChecked(false);
                    PreferenceStore preferenceStore = activity.preferenceStore;
                    if (preferenceStore != null) {
                        String locationKey = activity.getString(R.string.camera_gps_location_preference);
                        locationKey.getClass();
                        preferenceStore.putBoolean(locationKey, false);
                    }
                    CameraSettings cameraSettings = activity.settingsManager;
                    if (cameraSettings != null) {
                        cameraSettings.setLocationEnabled(false);
                    }
                    // -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until dismissed, for
                    // example by a later grant through baseActivity.snackBar.
                    Snackbar snackbar = Snackbar.make(baseActivity.findViewById(android.R.id.content), "All those permissions are needed for working all functionality", -2);
                    snackbar.setAction("Settings", new ViewClickDispatcher(baseActivity, 13));
                    baseActivity.snackBar = snackbar;
                    ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(-65536);
                    BaseTransientBottomBar bar1 = baseActivity.snackBar;
                    // snackBar was just assigned, so these null checks do not throw.
                    if (bar1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("snackBar");
                        throw null;
                    }
                    ((TextView) bar1.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setTextColor(-256);
                    Snackbar snackbar1 = baseActivity.snackBar;
                    if (snackbar1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("snackBar");
                        throw null;
                    }
                    snackbar1.show();
                }
                break;
            }
            default: {
                Function0 firstAction = (Function0) first;
                report.getClass();
                // Example: all granted, or denied without a permanent denial, runs first; one
                // permission permanently denied runs second instead.
                if (report.areAllPermissionsGranted()) {
                    firstAction.invoke();
                } else if (report.isAnyPermissionPermanentlyDenied()) {
                    ((Function0) second).invoke();
                } else {
                    firstAction.invoke();
                }
                break;
            }
        }
    }
}
