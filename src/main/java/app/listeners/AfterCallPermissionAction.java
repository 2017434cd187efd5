/*
 * Runs one of three after-call screen actions as a Kotlin no-argument function, chosen by mode:
 * fetching the app-ops system service, moving the permission flow forward, or showing an
 * overlay-permission dialog. Mode 1 reads the current permission state on each call and picks the
 * next step from it, so repeated calls can move the flow along step by step. The dialog branch
 * wires its positive button to AfterCallClickListener mode 0, which opens the app details
 * settings, and its negative button to a DialogDismissListener.
 */
package app.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.Window;

import app.update.AppUpdateUtils;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogCustomBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.AfterCallFeatureActivity;
import overlay.OverlayPermissionUtils;
import app.window.WindowUtils;

/**
 * Actions of the after-call feature screen.
 *
 * <p>Modes:
 * - 0: get the AppOpsManager service
 * - 1: continue the permission flow (overlay permission, auto-start prompt or enabling the feature)
 * - other: show a two-button dialog asking for the overlay permission
 */
public final class AfterCallPermissionAction implements Function0 {

    /**
     * The mode chooses the branch in invoke. Only 0 and 1 have their own branches; every other
     * value shows the dialog.
     */
    private final int mode;
    private final AfterCallFeatureActivity activity;

    public AfterCallPermissionAction(AfterCallFeatureActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0: {
                int defaultMode = AfterCallFeatureActivity.DEFAULT_MODE;
                // The result is cast to AppOpsManager and returned as the function's value, unlike
                // the other branches, which return Unit.
                Object svc = activity.getSystemService("appops");
                AppOpsManager appOps = (AppOpsManager) svc;
                return appOps;
            }

            case 1: {
                int defaultMode = AfterCallFeatureActivity.DEFAULT_MODE;
                // Without the phone-state permission, neither branch runs and nothing happens.
                // With it, a missing overlay permission shows the overlay dialog. With both
                // permissions, the auto-start prompt takes priority over enabling the feature.
                if (OverlayPermissionUtils.hasPhoneStatePermission(activity)
                        && !OverlayPermissionUtils.hasOverlayPermission(activity)) {
                    activity.showOverlayPermissionDialog();
                } else if (OverlayPermissionUtils.hasPhoneStatePermission(activity)
                        && OverlayPermissionUtils.hasOverlayPermission(activity)) {
                    if (AppUpdateUtils.shouldShowAutoStartPrompt(activity)) {
                        // The activity's overlay launcher is passed along for the auto-start
                        // settings screen, and the feature itself is not enabled on this path.
                        AppUpdateUtils.openAutoStartSettings(activity, activity.overlayLauncher);
                    } else {
                        activity.setAfterCallEnabled(1, true);
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                int defaultMode = AfterCallFeatureActivity.DEFAULT_MODE;

                // A new dialog and binding are built and shown on each call. After return, only
                // the two button listeners hold the dialog.
                final Dialog dialog = new Dialog(activity);
                DialogCustomBinding binding =
                        DialogCustomBinding.inflate(activity.getLayoutInflater());
                dialog.setContentView(binding.getRoot());

                // make the dialog full width with wrap content height
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    // A null window skips the layout and background steps without failing, and the
                    // dialog still shows.
                    WindowUtils.setBackgroundColor(Color.TRANSPARENT, window2);
                }

                // set texts from resources
                binding.btnPositive.setText(activity.getResources().getString(R.string.allow));
                binding.btnNegative.setText(activity.getResources().getString(R.string.txtCancel));
                binding.dialogTitle.setText(activity.getResources().getString(R.string.permission_overlay_button_text));
                binding.dialogMessage.setText(activity.getResources().getString(R.string.permission_text_1));

                // negative closes the dialog, positive opens the app details settings
                binding.btnNegative.setOnClickListener(new DialogDismissListener(dialog, 0));
                binding.btnPositive.setOnClickListener(new AfterCallClickListener(dialog, activity, 0));

                dialog.show();
                return Unit.INSTANCE;
            }
        }
    }
}
