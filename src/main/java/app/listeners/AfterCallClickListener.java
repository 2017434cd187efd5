/*
 * Handles clicks in the after-call feature screen's dialogs, choosing one of three actions by the
 * mode fixed at construction. Mode 0 closes the dialog and opens the app details settings page
 * through a result launcher owned by the activity. Mode 1 handles the overlay-permission request.
 * Any other mode turns the feature off. Every branch reads or changes state owned by the given
 * activity, so the activity and the dialog must both still exist when the click arrives.
 */
package app.listeners;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.AnalyticsLogger;
import app.ads.AppOpenController;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.AfterCallFeatureActivity;
import overlay.OverlayPermissionUtils;
import analytics.DefaultPlatformStub;

/**
 * Click listener used by the after-call feature screen.
 *
 * <p>Modes:
 * - 0: dismiss the dialog and open the app details settings page
 * - 1: ask for the overlay permission (through the MIUI permission editor where needed)
 * - other: turn the after-call feature off and dismiss the dialog
 */
public final class AfterCallClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Only 0 and 1 have their own branches; every other value falls
     * to the disable branch.
     */
    public final int mode;
    public final Dialog dialog;
    public final AfterCallFeatureActivity activity;

    /**
     * The two-argument form always builds a mode 1 listener, the overlay-permission action.
     */
    public AfterCallClickListener(AfterCallFeatureActivity activity, Dialog dialog) {
        this.mode = 1;
        this.activity = activity;
        this.dialog = dialog;
    }

    public AfterCallClickListener(Dialog dialog, AfterCallFeatureActivity activity, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                int defaultMode = AfterCallFeatureActivity.DEFAULT_MODE;
                dialog.dismiss();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                // This override is set just before the user is sent out of the app, and the same
                // call comes before the vendor editor launch in mode 1.
                AppOpenController.setAppOpenOverride(true);
                ActivityResultLauncher launcher = activity.shutterSoundLauncher;
                // A null launcher ends in Kotlin's uninitialized-property exception. That call
                // always throws, so the following throw null never runs and only marks the branch
                // as ending.
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settingsLauncher");
                    throw null;
                }
                launcher.launch(intent);
                return;
            }
            case 1:
                // This fails with the same exception if the activity's permission helper is unset,
                // even before the vendor check runs.
                if (activity.permissionHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionClass");
                    throw null;
                }
                // The vendor editor path is tried only when both vendor checks pass. Otherwise
                // control falls through to the plain overlay check further down.
                if (DefaultPlatformStub.isXiaomiDevice()) {
                    if (activity.permissionHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("permissionClass");
                        throw null;
                    }
                    if (DefaultPlatformStub.isXiaomiOpDenied(activity)) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        try {
                            // MIUI's own permission editor for this app
                            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                            intent.setPackage("com.miui.securitycenter");
                            intent.putExtra("extra_pkgname", activity.getPackageName());
                            AppOpenController.setAppOpenOverride(true);
                            // resolveActivity returns null when no installed activity handles the
                            // intent, and then the standard overlay request is used instead. 12345
                            // is the request code the activity gets back with the result.
                            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                activity.startActivityForResult(intent, 12345);
                                return;
                            }
                            activity.requestOverlayPermission();
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            activity.requestOverlayPermission();
                            return;
                        }
                    }
                }
                // If the overlay permission is already granted, nothing happens and the dialog
                // stays open.
                if (!OverlayPermissionUtils.hasOverlayPermission(activity)) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    activity.requestOverlayPermission();
                }
                return;
            default: {
                // Already enabled -> disable and close dialog
                int defaultMode = AfterCallFeatureActivity.DEFAULT_MODE;
                // The toggle-off event is logged before the dialog closes and the feature is
                // disabled. setAfterCallEnabled gets 1 as its first argument, the same value the
                // enable path in AfterCallPermissionAction passes.
                AnalyticsLogger.logEvent("after_call_feature_toggle_off");
                dialog.dismiss();
                activity.setAfterCallEnabled(1, false);
                return;
            }
        }
    }
}
