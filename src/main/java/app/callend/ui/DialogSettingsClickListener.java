/*
 * Handles the two buttons of a dialog shown by the call-end permission screen, and both dismiss
 * the dialog first. Action 0 continues the call-end flow. Any other action opens this app's system
 * details page through the activity's settingsLauncher, so the result comes back to that activity.
 */
package app.callend.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.activity.PermissionActivityCallEnd;

import app.ads.AppOpenController;

public final class DialogSettingsClickListener implements View.OnClickListener {

    public final int action;
    public final Dialog dialog;
    public final PermissionActivityCallEnd activity;

    public DialogSettingsClickListener(Dialog dialog, PermissionActivityCallEnd permissionActivityCallEnd, int i2) {
        this.action = i2;
        this.dialog = dialog;
        this.activity = permissionActivityCallEnd;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.action;
        PermissionActivityCallEnd permissionActivityCallEnd = this.activity;
        Dialog dialog = this.dialog;
        switch (i2) {
            case 0:
                int i3 = PermissionActivityCallEnd.INITIAL_STATE;
                dialog.dismiss();
                // The inner test repeats the outer one negated, so whenever app-open is enabled
                // this path reaches proceed(false). With app-open disabled, the click only
                // dismisses the dialog.
                if (AppOpenController.isAppOpenEnabled()) {
                    if (!AppOpenController.isAppOpenEnabled() && !Settings.canDrawOverlays(permissionActivityCallEnd)) {
                        permissionActivityCallEnd.requestOverlayPermission();
                        return;
                    } else {
                        permissionActivityCallEnd.proceed(false);
                        return;
                    }
                }
                return;
            default:
                int i4 = PermissionActivityCallEnd.INITIAL_STATE;
                dialog.dismiss();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A package URI naming this app makes the settings screen open on this app's own
                // details page rather than on the list of apps.
                intent.setData(Uri.fromParts("package", permissionActivityCallEnd.getPackageName(), null));
                permissionActivityCallEnd.settingsLauncher.launch(intent);
                return;
        }
    }
}
