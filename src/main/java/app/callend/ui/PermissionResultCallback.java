/*
 * Receives activity results for the call-end permission screen, with the int given at construction
 * choosing how. Action 0 handles the return from the overlay permission request: it records that a
 * result arrived, then moves on if the permission is now held, or asks again and schedules the
 * overlay layout swap. Any other action handles a runtime permission result by logging the
 * phone-state outcome. It then walks a fixed order of checks that ends in a denial dialog, another
 * request, an overlay request or proceeding.
 */
package app.callend.ui;

import androidx.core.content.ContextCompat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.activity.PermissionActivityCallEnd;

import androidx.activity.result.ActivityResultCallback;

import app.ads.AppOpenController;
import overlay.OverlayPermissionUtils;
import app.util.AnalyticsLogger;
import app.view.ViewUtils;

public final class PermissionResultCallback implements ActivityResultCallback {

    public final int action;
    public final PermissionActivityCallEnd activity;

    public PermissionResultCallback(PermissionActivityCallEnd permissionActivityCallEnd, int i2) {
        this.action = i2;
        this.activity = permissionActivityCallEnd;
    }

    @Override
    // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i2 = this.action;
        PermissionActivityCallEnd permissionActivityCallEnd = this.activity;
        Object permissionResult = obj;
        switch (i2) {
            case 0:
                int i3 = PermissionActivityCallEnd.INITIAL_STATE;
                permissionResult.getClass();
                // Set whether or not the overlay permission was granted.
                permissionActivityCallEnd.overlayResultReceived = true;
                if (OverlayPermissionUtils.hasOverlayPermission(permissionActivityCallEnd)) {
                    permissionActivityCallEnd.proceed(false);
                    return;
                } else {
                    permissionActivityCallEnd.requestOverlayPermission();
                    // After 500 ms on the main thread, OverlayPermissionRunnable action 0 swaps to
                    // the overlay-permission layout.
                    new Handler(Looper.getMainLooper()).postDelayed(new OverlayPermissionRunnable(permissionActivityCallEnd, 0), 500L);
                    return;
                }
            default:
                int i4 = PermissionActivityCallEnd.INITIAL_STATE;
                permissionResult.getClass();
                if (ContextCompat.checkSelfPermission(permissionActivityCallEnd, "android.permission.READ_PHONE_STATE") == 0) {
                    AnalyticsLogger.logEvent("phone_screen_permission_granted");
                } else {
                    AnalyticsLogger.logEvent("phone_screen_permission_denied");
                }
                // Checks run in order and the first match wins. Example: with app-open disabled on
                // API 34 and notifications denied, the denied dialog shows even if phone state is
                // granted. With app-open enabled, this first check is skipped whatever the grants.
                if (!AppOpenController.isAppOpenEnabled() && ((Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(permissionActivityCallEnd, "android.permission.POST_NOTIFICATIONS") != 0) || ContextCompat.checkSelfPermission(permissionActivityCallEnd, "android.permission.READ_PHONE_STATE") != 0)) {
                    permissionActivityCallEnd.showPermissionDeniedDialog();
                    return;
                } else if (ViewUtils.shouldRequestPermissions(permissionActivityCallEnd)) {
                    ViewUtils.requestPermissions(permissionActivityCallEnd, permissionActivityCallEnd.permissionLauncher);
                    return;
                } else if (!AppOpenController.isAppOpenEnabled() && !Settings.canDrawOverlays(permissionActivityCallEnd)) {
                    permissionActivityCallEnd.requestOverlayPermission();
                    return;
                } else if (ContextCompat.checkSelfPermission(permissionActivityCallEnd, "android.permission.READ_PHONE_STATE") == 0 && !Settings.canDrawOverlays(permissionActivityCallEnd)) {
                    permissionActivityCallEnd.requestOverlayPermission();
                    return;
                } else {
                    // Reached without phone-state permission, which by this point means app-open is
                    // enabled, or with drawing over other apps already allowed.
                    permissionActivityCallEnd.proceed(false);
                    return;
                }
        }
    }
}
