/*
 * Handles every click on the call-end permission screen and its dialogs, with one class whose int
 * argument picks the branch. Actions 8 and 12 build and show the more-info and why-need dialogs,
 * wiring their buttons to new instances of this same class with other action numbers. Other
 * actions dismiss one of the activity's dialogs and then ask the activity for runtime or overlay
 * permissions, sometimes logging an analytics event. The dialogs live in fields of the activity,
 * and the branches that dismiss one expect that field to have been set already.
 */
package app.callend.ui;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.activity.PermissionActivityCallEnd;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogMoreInfoBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogWhyNeedBinding;

import app.common.CommonUtils;
import overlay.OverlayPermissionUtils;
import app.update.AppUpdateUtils;
import app.util.AnalyticsLogger;
import app.window.WindowUtils;

public final class PermissionDialogClickListener implements View.OnClickListener {

    /**
     * Branch selector. 0 and 9 dismiss a dialog and request the overlay permission; 1 to 5 are the
     * rows and button of the more-info dialog; 6 and 7 close the permission dialog; 8 and 12 build
     * dialogs; 10 and 11 request runtime permissions; 13 and any other value request the overlay
     * permission.
     */
    public final int action;
    public final PermissionActivityCallEnd activity;

    public PermissionDialogClickListener(PermissionActivityCallEnd permissionActivityCallEnd, int i2) {
        this.action = i2;
        this.activity = permissionActivityCallEnd;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.action;
        PermissionActivityCallEnd permissionActivityCallEnd = this.activity;
        switch (i2) {
            case 0:
                // The dialog field is treated as a late-initialised property. If it was never
                // assigned, Kotlin's uninitialised-property exception is thrown instead of a
                // NullPointerException.
                Dialog dialog = permissionActivityCallEnd.dialogOverlayPermission;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogOverlayPermission");
                    throw null;
                }
                dialog.dismiss();
                permissionActivityCallEnd.requestOverlayPermission();
                return;
            case 1:
                // Cases 1 to 4 are the notification, phone, overlay and auto-start rows of the
                // more-info dialog. All four act the same, closing the dialog and running the
                // runtime permission request, whichever row was tapped.
                Dialog dialog2 = permissionActivityCallEnd.dialogMoreInfo;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    permissionActivityCallEnd.requestRuntimePermissions();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogMoreInfo");
                    throw null;
                }
            case 2:
                Dialog dialog3 = permissionActivityCallEnd.dialogMoreInfo;
                if (dialog3 != null) {
                    dialog3.dismiss();
                    permissionActivityCallEnd.requestRuntimePermissions();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogMoreInfo");
                    throw null;
                }
            case 3:
                Dialog dialog4 = permissionActivityCallEnd.dialogMoreInfo;
                if (dialog4 != null) {
                    dialog4.dismiss();
                    permissionActivityCallEnd.requestRuntimePermissions();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogMoreInfo");
                    throw null;
                }
            case 4:
                Dialog dialog5 = permissionActivityCallEnd.dialogMoreInfo;
                if (dialog5 != null) {
                    dialog5.dismiss();
                    permissionActivityCallEnd.requestRuntimePermissions();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogMoreInfo");
                    throw null;
                }
            case 5:
                Dialog dialog6 = permissionActivityCallEnd.dialogMoreInfo;
                if (dialog6 != null) {
                    dialog6.dismiss();
                    permissionActivityCallEnd.requestRuntimePermissions();
                    // Only the dialog's positive button logs an event; the row taps above request
                    // without logging.
                    AnalyticsLogger.logEvent("phone_screen_allow_button_click_dialog");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogMoreInfo");
                    throw null;
                }
            case 6:
                // Case 6 only closes the permission dialog, while case 7 closes it and then
                // requests runtime permissions.
                Dialog dialog7 = permissionActivityCallEnd.dialogPermission;
                if (dialog7 != null) {
                    dialog7.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogPermission");
                    throw null;
                }
            case 7:
                Dialog dialog8 = permissionActivityCallEnd.dialogPermission;
                if (dialog8 != null) {
                    dialog8.dismiss();
                    permissionActivityCallEnd.requestRuntimePermissions();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogPermission");
                    throw null;
                }
            case 8:
                int i11 = PermissionActivityCallEnd.INITIAL_STATE;
                // No dialog is built for an activity that is finishing or destroyed, so no window
                // is attached to an activity that is going away.
                if (permissionActivityCallEnd.isFinishing() || permissionActivityCallEnd.isDestroyed()) {
                    return;
                }
                Dialog dialog9 = permissionActivityCallEnd.dialogMoreInfo;
                // A dialog already on screen is left as it is, so repeated taps do not stack
                // copies. Otherwise a fresh Dialog replaces the field, even if an older hidden one
                // existed.
                if (dialog9 == null || !dialog9.isShowing()) {
                    permissionActivityCallEnd.dialogMoreInfo = new Dialog(permissionActivityCallEnd);
                    DialogMoreInfoBinding inflate = DialogMoreInfoBinding.inflate(permissionActivityCallEnd.getLayoutInflater());
                    inflate.getClass();
                    // The field was just assigned, so these uninitialised-property checks cannot
                    // fire here.
                    Dialog dialog10 = permissionActivityCallEnd.dialogMoreInfo;
                    if (dialog10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogMoreInfo");
                        throw null;
                    }
                    dialog10.setContentView(inflate.getRoot());
                    Dialog dialog11 = permissionActivityCallEnd.dialogMoreInfo;
                    if (dialog11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogMoreInfo");
                        throw null;
                    }
                    Window window = dialog11.getWindow();
                    if (window != null) {
                        // The arguments -1 and -2 are the match-parent and wrap-content sizes,
                        // giving a full-width dialog whose height wraps its content.
                        window.setLayout(-1, -2);
                    }
                    Dialog dialog12 = permissionActivityCallEnd.dialogMoreInfo;
                    if (dialog12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogMoreInfo");
                        throw null;
                    }
                    Window window2 = dialog12.getWindow();
                    if (window2 != null) {
                        WindowUtils.setBackgroundColor(0, window2);
                    }
                    LinearLayout linearLayout = inflate.shimmerView;
                    linearLayout.getClass();
                    TextView textView = inflate.btnPositive;
                    textView.getClass();
                    // The shimmer container and the positive button are both handed to the shared
                    // animation helper before any rows are shown or hidden.
                    CommonUtils.prepareLayoutAnimation(linearLayout, textView);
                    // Auto-start row visibility is decided twice: it is shown here when required,
                    // then hidden again below unless the prompt should still be shown. It
                    // therefore ends up visible only when both checks pass.
                    if (AppUpdateUtils.isAutoStartRequired(permissionActivityCallEnd)) {
                        View relativeLayout = inflate.relAutoStartPermission;
                        relativeLayout.getClass();
                        relativeLayout.setVisibility(0);
                    } else {
                        View relativeLayout2 = inflate.relAutoStartPermission;
                        relativeLayout2.getClass();
                        relativeLayout2.setVisibility(8);
                    }
                    // The notification row is hidden below API 33, which has no runtime
                    // notification permission, or once that permission is granted. Otherwise the
                    // row keeps its layout visibility.
                    if (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(permissionActivityCallEnd, "android.permission.POST_NOTIFICATIONS") == 0) {
                        View relativeLayout3 = inflate.relNotificationPermission;
                        relativeLayout3.getClass();
                        relativeLayout3.setVisibility(8);
                    }
                    // A granted phone-state permission (check result 0) hides the phone row. When
                    // the permission is denied, the row keeps its layout visibility.
                    if (ContextCompat.checkSelfPermission(permissionActivityCallEnd, "android.permission.READ_PHONE_STATE") == 0) {
                        View relativeLayout4 = inflate.relPhonePermission;
                        relativeLayout4.getClass();
                        relativeLayout4.setVisibility(8);
                    }
                    if (!AppUpdateUtils.shouldShowAutoStartPrompt(permissionActivityCallEnd)) {
                        View relativeLayout5 = inflate.relAutoStartPermission;
                        relativeLayout5.getClass();
                        relativeLayout5.setVisibility(8);
                    }
                    // Unlike the other rows, the overlay row is set explicitly both ways and is
                    // shown only while the overlay permission is missing.
                    if (OverlayPermissionUtils.hasOverlayPermission(permissionActivityCallEnd)) {
                        View relativeLayout6 = inflate.relOverlayPermission;
                        relativeLayout6.getClass();
                        relativeLayout6.setVisibility(8);
                    } else {
                        View relativeLayout7 = inflate.relOverlayPermission;
                        relativeLayout7.getClass();
                        relativeLayout7.setVisibility(0);
                    }
                    // Each row gets its own listener instance with actions 1 to 5, all routing
                    // back into this switch.
                    inflate.relNotificationPermission.setOnClickListener(new PermissionDialogClickListener(permissionActivityCallEnd, 1));
                    inflate.relPhonePermission.setOnClickListener(new PermissionDialogClickListener(permissionActivityCallEnd, 2));
                    inflate.relOverlayPermission.setOnClickListener(new PermissionDialogClickListener(permissionActivityCallEnd, 3));
                    inflate.relAutoStartPermission.setOnClickListener(new PermissionDialogClickListener(permissionActivityCallEnd, 4));
                    inflate.btnPositive.setOnClickListener(new PermissionDialogClickListener(permissionActivityCallEnd, 5));
                    Dialog dialog13 = permissionActivityCallEnd.dialogMoreInfo;
                    if (dialog13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogMoreInfo");
                        throw null;
                    }
                    // Show is the last step, after every row's visibility and listener has been
                    // set.
                    dialog13.show();
                    return;
                }
                return;
            case 9:
                // This is the why-need dialog's positive button: close the dialog, ask for the
                // overlay permission, then log the tap.
                Dialog dialog14 = permissionActivityCallEnd.dialogWhyNeed;
                if (dialog14 != null) {
                    dialog14.dismiss();
                    permissionActivityCallEnd.requestOverlayPermission();
                    AnalyticsLogger.logEvent("overlay_screen_allow_button_click_dialog");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialogWhyNeed");
                throw null;
            case 10:
                int i13 = PermissionActivityCallEnd.INITIAL_STATE;
                // Case 10 requests runtime permissions directly, and case 11 makes the same
                // request after logging the phone-screen tap.
                permissionActivityCallEnd.requestRuntimePermissions();
                return;
            case 11:
                int i14 = PermissionActivityCallEnd.INITIAL_STATE;
                AnalyticsLogger.logEvent("phone_screen_allow_button_click");
                permissionActivityCallEnd.requestRuntimePermissions();
                return;
            case 12:
                int i15 = PermissionActivityCallEnd.INITIAL_STATE;
                if (permissionActivityCallEnd.isFinishing() || permissionActivityCallEnd.isDestroyed()) {
                    return;
                }
                // Same build-only-when-not-showing guard as the more-info dialog, but this dialog
                // has a single positive button wired to action 9 and no permission rows.
                Dialog dialog15 = permissionActivityCallEnd.dialogWhyNeed;
                if (dialog15 == null || !dialog15.isShowing()) {
                    permissionActivityCallEnd.dialogWhyNeed = new Dialog(permissionActivityCallEnd);
                    DialogWhyNeedBinding inflate2 = DialogWhyNeedBinding.inflate(permissionActivityCallEnd.getLayoutInflater());
                    inflate2.getClass();
                    Dialog dialog16 = permissionActivityCallEnd.dialogWhyNeed;
                    if (dialog16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogWhyNeed");
                        throw null;
                    }
                    dialog16.setContentView(inflate2.getRoot());
                    Dialog dialog17 = permissionActivityCallEnd.dialogWhyNeed;
                    if (dialog17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogWhyNeed");
                        throw null;
                    }
                    Window window3 = dialog17.getWindow();
                    if (window3 != null) {
                        window3.setLayout(-1, -2);
                    }
                    Dialog dialog18 = permissionActivityCallEnd.dialogWhyNeed;
                    if (dialog18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogWhyNeed");
                        throw null;
                    }
                    Window window4 = dialog18.getWindow();
                    if (window4 != null) {
                        WindowUtils.setBackgroundColor(0, window4);
                    }
                    LinearLayout linearLayout2 = inflate2.shimmerView;
                    linearLayout2.getClass();
                    TextView textView2 = inflate2.btnPositive;
                    textView2.getClass();
                    CommonUtils.prepareLayoutAnimation(linearLayout2, textView2);
                    inflate2.btnPositive.setOnClickListener(new PermissionDialogClickListener(permissionActivityCallEnd, 9));
                    Dialog dialog19 = permissionActivityCallEnd.dialogWhyNeed;
                    if (dialog19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogWhyNeed");
                        throw null;
                    }
                    dialog19.show();
                    return;
                }
                return;
            case 13:
                int i16 = PermissionActivityCallEnd.INITIAL_STATE;
                // Logs the tap first, then requests the overlay permission. The default branch
                // makes the same request without logging.
                AnalyticsLogger.logEvent("overlay_screen_allow_button_click");
                permissionActivityCallEnd.requestOverlayPermission();
                return;
            default:
                int i17 = PermissionActivityCallEnd.INITIAL_STATE;
                permissionActivityCallEnd.requestOverlayPermission();
                return;
        }
    }
}
