/*
 * Reacts to app-op changes while the app waits for the user to grant "draw over other apps". The
 * opType picks the owner: 0 means the after-call feature screen, and any other value means the
 * call-end permission screen. Both paths ignore ops other than android:system_alert_window and
 * changes for other packages. Once Settings.canDrawOverlays reports the permission, each path
 * unregisters this listener through the owner's AppOpsManager, so it acts only once.
 */
package app.listeners;

import android.app.AppOpsManager;
import android.content.Intent;
import android.provider.Settings;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.activity.PermissionActivityCallEnd;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.AfterCallFeatureActivity;

import app.activity.BaseActivity;
import app.ads.AppOpenController;
import overlay.OverlayPermissionUtils;
import app.util.AnalyticsLogger;

public final class OverlayPermissionListener implements AppOpsManager.OnOpChangedListener {
    /**
     * Chooses the branch and the type the owner is cast to; a wrong pairing fails with
     * ClassCastException on the first change.
     */
    public final int opType;
    public final BaseActivity owner;

    public OverlayPermissionListener(BaseActivity baseActivity, int i) {
        this.opType = i;
        this.owner = baseActivity;
    }

    @Override
    public final void onOpChanged(String op, String packageName) {
        PermissionActivityCallEnd overlayPermissionActivity;
        AfterCallFeatureActivity afterCallActivity;
        switch (this.opType) {
            case 0:
                afterCallActivity = (AfterCallFeatureActivity) this.owner;
                if ("android:system_alert_window".equals(op)) {
                    String packageName2 = afterCallActivity.getPackageName();
                    if (packageName.equals(packageName2) && Settings.canDrawOverlays(afterCallActivity)) {
                        // The override is turned on and watching stops before relaunching, so a
                        // later change cannot start the screen a second time.
                        AppOpenController.setAppOpenOverride(true);
                        ((AppOpsManager) afterCallActivity.appOpsManager.getValue()).stopWatchingMode(this);
                        AnalyticsLogger.logEvent("call_end_screen_active");
                        Intent intent = new Intent(afterCallActivity, AfterCallFeatureActivity.class);
                        // 603979776 is FLAG_ACTIVITY_SINGLE_TOP plus FLAG_ACTIVITY_CLEAR_TOP, so
                        // an existing instance of the screen is brought forward instead of
                        // stacking a new one.
                        intent.setFlags(603979776);
                        afterCallActivity.setAfterCallEnabled(1, true);
                        afterCallActivity.startActivity(intent);
                    }
                    break;
                }
                return;
            default:
                overlayPermissionActivity = (PermissionActivityCallEnd) this.owner;
                if ("android:system_alert_window".equals(op)) {
                    String packageName3 = overlayPermissionActivity.getPackageName();
                    if (packageName.equals(packageName3)) {
                        // Each change for this package is logged as granted or denied, even when
                        // the screen does not update.
                        if (OverlayPermissionUtils.hasOverlayPermission(overlayPermissionActivity)) {
                            AnalyticsLogger.logEvent("overlay_screen_permission_granted");
                        } else {
                            AnalyticsLogger.logEvent("overlay_screen_permission_denied");
                        }
                        if (Settings.canDrawOverlays(overlayPermissionActivity)) {
                            ((AppOpsManager) overlayPermissionActivity.appOpsManager.getValue()).stopWatchingMode(this);
                            // The UI refreshes with true only after the listener is removed, once
                            // overlay drawing is allowed.
                            overlayPermissionActivity.updatePermissionUi(true);
                        }
                    }
                    break;
                }
                return;
        }
    }
}
