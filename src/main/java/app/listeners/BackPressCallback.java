/*
 * Routes the system back press to whichever screen this callback was built for. One class serves
 * many screens: the integer mode picks a switch branch, and the stored target is cast to the
 * screen type that branch expects. Some branches just finish the screen or report a cancelled
 * result. Others stop an active recording through the event bus, show a discard or permission
 * dialog, or pass navigation through an interstitial ad. Mode and target are fixed at
 * construction, so a mismatched pair only fails with a ClassCastException when back is actually
 * pressed.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerAccess;
import androidx.viewpager2.widget.ViewPager2;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.activity.AfterCallActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.activity.OverlayTransparentActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.activity.PermissionActivityCallEnd;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityCameraMainBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityPermissionCallendBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogBackPressPermissionBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogPhotoDiscardBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.AfterCallFeatureActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraLanguageActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraSettingActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.FeedbackActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.GalleryViewActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.ImageEditActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.VideoEditActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.BrightnessActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.CropActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.FilterActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.StickerActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoCutActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoRotateActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;

import app.ads.AdDisplayController;
import app.ads.AppOpenController;
import app.ads2.AdTrigger;
import app.ads2.InterstitialAdManager;
import app.callend.ui.PermissionDialogClickListener;
import app.common.CommonUtils;
import app.gallery.DialogDismissListener;
import app.locale.LocaleHelper;
import events.BackPressEvent;
import events.CameraVideoCapturingEvent;
import app.flow2.AdWaitController;
import app.helpers.AdsHelper;
import overlay.OverlayPermissionUtils;
import app.session.AnimationCallback;
import strings.StringDecoder;
import app.ui.ClickDispatcher;
import app.util.AnalyticsLogger;
import app.util.PresetLists;
import app.window.WindowUtils;
import core.GeneralUtils;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class BackPressCallback extends OnBackPressedCallback {
    /**
     * Selects the branch in handleOnBackPressed. The activity constructor takes it from the
     * caller, and the fragment manager constructor always uses 14. Values with no explicit case
     * fall to the default branch, which treats the target as the call-end permission screen.
     */
    public final int mode;
    /**
     * Held as Object and cast on every press to the type that mode expects, for example
     * CropActivity for mode 9 and FragmentManager for mode 14.
     */
    public final Object target;

    /**
     * Passing true enables the callback at once, so the dispatcher sends the next back press here
     * instead of running the default finish.
     */
    public BackPressCallback(ComponentActivity hostActivity, int i) {
        super(true);
        this.mode = i;
        this.target = hostActivity;
    }

    /**
     * Starts disabled, so the back dispatcher skips this callback until setEnabled(true) is called
     * on it.
     */
    public BackPressCallback(FragmentManager fragmentManager) {
        super(false);
        this.mode = 14;
        this.target = fragmentManager;
    }

    @Override
    public final void handleOnBackPressed() {
        Dialog permissionDialog;
        CameraMainActivity cameraMainActivity;
        CameraLanguageActivity cameraLanguageActivity;
        CameraSettingActivity cameraSettingActivity;
        PermissionActivityCallEnd permissionActivityCallEnd;
        GalleryViewActivity galleryViewActivity;
        ImageEditActivity imageEditActivity;
        VideoEditActivity videoEditActivity;
        BrightnessActivity brightnessActivity;
        CropActivity cropActivity;
        FilterActivity filterActivity;
        StickerActivity stickerActivity;
        VideoCutActivity videoCutActivity;
        VideoRotateActivity videoRotateActivity;
        FragmentManager fragmentManager;
        OverlayTransparentActivity overlayTransparentActivity;
        // Every case ends in break or return, so exactly one branch runs per press.
        switch (this.mode) {
            case 0:
                ((AfterCallFeatureActivity) this.target).finish();
                break;
            case 1:
                // On the camera screen, a press while flagOne is set and the pager sits on page 0,
                // 2 or 3 only stops the capture. Any other state posts a plain BackPressEvent. For
                // example, with flagOne true on page 2, the first block fails its page test and
                // the second clears the flag and posts "Camera Video". On page 1, or with a null
                // binding or pager, the flag stays true and BackPressEvent is posted.
                cameraMainActivity = (CameraMainActivity) this.target;
                if (PresetLists.flagOne) {
                    ActivityCameraMainBinding activityCameraMainBinding = cameraMainActivity.binding;
                    if (activityCameraMainBinding != null) {
                        ViewPager2 viewPager2 = activityCameraMainBinding.cameraViewPager;
                        if (viewPager2 != null) {
                            if (viewPager2.getCurrentItem() == 0) {
                                // Clearing the flag before posting means the next press skips all
                                // three stop blocks and goes on to BackPressEvent.
                                PresetLists.flagOne = false;
                                EventBus.getDefault().post(new CameraVideoCapturingEvent("Camera Time-lapse", "HD_CAMERA_VIDEO_STOPPING"));
                                break;
                            }
                        }
                    }
                }
                // The flag is re-read in each block, but a block that fires breaks out of the
                // switch, so at most one stop event is posted per press.
                if (PresetLists.flagOne) {
                    ActivityCameraMainBinding activityCameraMainBinding2 = cameraMainActivity.binding;
                    if (activityCameraMainBinding2 != null) {
                        ViewPager2 viewPager22 = activityCameraMainBinding2.cameraViewPager;
                        if (viewPager22 != null) {
                            if (viewPager22.getCurrentItem() == 2) {
                                PresetLists.flagOne = false;
                                EventBus.getDefault().post(new CameraVideoCapturingEvent("Camera Video", "HD_CAMERA_VIDEO_STOPPING"));
                                break;
                            }
                        }
                    }
                }
                if (PresetLists.flagOne) {
                    ActivityCameraMainBinding activityCameraMainBinding3 = cameraMainActivity.binding;
                    if (activityCameraMainBinding3 != null) {
                        ViewPager2 viewPager23 = activityCameraMainBinding3.cameraViewPager;
                        if (viewPager23 != null) {
                            if (viewPager23.getCurrentItem() == 3) {
                                PresetLists.flagOne = false;
                                EventBus.getDefault().post(new CameraVideoCapturingEvent("Camera Slow Motion", "HD_CAMERA_VIDEO_STOPPING"));
                                break;
                            }
                        }
                    }
                }
                // Reached when no recording stop applies. The event bus hands the press to
                // whichever subscriber handles BackPressEvent.
                EventBus.getDefault().post(new BackPressEvent());
                break;
            case 2:
                cameraLanguageActivity = (CameraLanguageActivity) this.target;
                // The language screen simply closes unless this is the first launch, in which case
                // back acts like choosing English and moving on.
                if (!cameraLanguageActivity.isFirstLaunch) {
                    ((CameraLanguageActivity) this.target).finish();
                    break;
                }
                // English is applied before the consent check, so it is already set even when the
                // press is swallowed below.
                LocaleHelper.applyLocale(cameraLanguageActivity, "en");
                AdWaitController adWaitController = ((CameraLanguageActivity) this.target).consentManager;
                if (adWaitController != null) {
                    // The generated mapping turns the enum ordinal of the controller state into
                    // case numbers 1 to 4. The checks below act on those numbers.
                    int i = AdWaitController.WhenMappings.$EnumSwitchMapping$0[adWaitController.state.ordinal()];
                    // In mapped states 1 and 4, returning leaves the press consumed with no
                    // navigation.
                    if (i == 1 || i == 4) {
                        return;
                    }
                    // In mapped state 2, presses within 5000 ms of startTime are ignored. Once
                    // that much time has passed, the press falls through and the user moves on.
                    if (i == 2 && System.currentTimeMillis() - adWaitController.startTime < 5000) {
                        return;
                    }
                    // In mapped state 3, the delayed runnable is removed from the handler and the
                    // callback cleared. This keeps the pending work from firing after this screen
                    // has moved on.
                    if (i == 3) {
                        Runnable pendingRunnable = adWaitController.pendingRunnable;
                        if (pendingRunnable != null) {
                            adWaitController.handler.removeCallbacks(pendingRunnable);
                        }
                        adWaitController.callback = null;
                        adWaitController.pendingRunnable = null;
                    }
                }
                // The event is logged, English is stored as the chosen locale, then the next
                // screen starts and this one finishes.
                AnalyticsLogger.logEvent("language_screen_first_back_button_click");
                ((CameraLanguageActivity) this.target).setLocale("en");
                cameraLanguageActivity.startActivity(cameraLanguageActivity.getNextScreenIntent());
                ((CameraLanguageActivity) this.target).finish();
                break;
            case 3:
                // When settings is the task root there is no screen below it, so finishing alone
                // would leave the app. It opens the main camera screen first.
                if (((CameraSettingActivity) this.target).isTaskRoot()) {
                    cameraSettingActivity = (CameraSettingActivity) this.target;
                    cameraSettingActivity.startActivity(new Intent((CameraSettingActivity) this.target, CameraMainActivity.class));
                    ((CameraSettingActivity) this.target).finish();
                    break;
                } else {
                    cameraSettingActivity = (CameraSettingActivity) this.target;
                    AdDisplayController settingsAdController = cameraSettingActivity.getPrefHelper();
                    // The same start action is used in both paths below, either run directly or
                    // handed to the interstitial to run afterwards.
                    ActivityStartAction startAction = new ActivityStartAction((CameraSettingActivity) this.target, 1);
                    // With the app-open controller disabled, navigation happens at once and no ad
                    // is requested.
                    if (!AppOpenController.enabled) {
                        startAction.invoke();
                    } else {
                        GeneralUtils.appendActivityName(settingsAdController.activity, new StringBuilder(), " showInterstitial: request");
                        StringDecoder.decode(-8743949085887990512L);
                        StringDecoder.decode(-8743949124542696176L);
                        // The start action is passed as the completion callback, so leaving
                        // settings waits for the interstitial flow to finish.
                        InterstitialAdManager.showInterstitial(settingsAdController.activity, AdTrigger.SETTINGS_BACK, false, startAction);
                    }
                    break;
                }
            case 4:
                ((FeedbackActivity) this.target).finish();
                break;
            case 5:
                // The gallery back path mirrors the settings one. An AnimationCallback built with
                // code 3 is either run at once or handed to the interstitial.
                AdDisplayController prefHelper = ((GalleryViewActivity) this.target).getPrefHelper();
                galleryViewActivity = (GalleryViewActivity) this.target;
                AnimationCallback animationCallback = new AnimationCallback(galleryViewActivity, 3);
                if (!AppOpenController.enabled) {
                    animationCallback.invoke();
                    break;
                } else {
                    // With no network the callback runs immediately, so leaving the gallery never
                    // waits on an ad request that cannot load.
                    boolean hasNetwork = AdsHelper.isNetworkAvailable(prefHelper.activity);
                    if (!hasNetwork) {
                        animationCallback.invoke();
                        GeneralUtils.appendActivityName(prefHelper.activity, new StringBuilder(), " showSubOnBackInterstitial: no network");
                        break;
                    } else {
                        StringBuilder sb = new StringBuilder();
                        GeneralUtils.appendActivityName(prefHelper.activity, sb, " showSubOnBackInterstitial: request");
                        StringDecoder.decode(-8743949008578579184L);
                        StringDecoder.decode(-8743949047233284848L);
                        // The callback is the completion action for the gallery-back trigger. This
                        // call passes true where the settings path passes false.
                        InterstitialAdManager.showInterstitial(prefHelper.activity, AdTrigger.GALLERY_BACK, true, animationCallback);
                        break;
                    }
                }
            case 6:
                ImageEditActivity imageEditActivity2 = (ImageEditActivity) this.target;
                // When finalDoneVisible is set the image editor asks before leaving; otherwise
                // back simply finishes it.
                if (imageEditActivity2.finalDoneVisible) {
                    imageEditActivity = (ImageEditActivity) this.target;
                    // The dialog uses the DialogWidth style and a layout inflated from this
                    // activity's context.
                    Dialog discardDialog = new Dialog(imageEditActivity, R.style.DialogWidth);
                    LayoutInflater laytInflater = LayoutInflater.from(imageEditActivity);
                    DialogPhotoDiscardBinding dialogPhotoDiscardBinding = DialogPhotoDiscardBinding.inflate(laytInflater);
                    discardDialog.setContentView(dialogPhotoDiscardBinding.getRoot());
                    // A non-cancelable dialog ignores back and outside taps, so it closes only
                    // through its own buttons.
                    discardDialog.setCancelable(false);
                    Window childWindow = discardDialog.getWindow();
                    if (childWindow != null) {
                        // Colour 0 is fully transparent, so only the inflated layout's own
                        // background shows.
                        WindowUtils.setBackgroundColor(0, childWindow);
                    }
                    Window window = discardDialog.getWindow();
                    if (window != null) {
                        // Gravity 17 is CENTER, the horizontal and vertical centre flags combined.
                        window.setGravity(17);
                    }
                    Window enabledWindow = discardDialog.getWindow();
                    if (enabledWindow != null) {
                        // Dims the activity behind the dialog to 70 percent.
                        enabledWindow.setDimAmount(0.7f);
                    }
                    // Cancel and allow each get their own listener. The allow listener is given
                    // both the dialog and the activity.
                    dialogPhotoDiscardBinding.txtCancel.setOnClickListener(new app.listeners.DialogDismissListener(discardDialog, 9));
                    discardDialog.setOnDismissListener(new DialogDismissListener(0));
                    dialogPhotoDiscardBinding.txtAllow.setOnClickListener(new ClickDispatcher(4, discardDialog, imageEditActivity));
                    discardDialog.show();
                    break;
                }
                ((ImageEditActivity) this.target).finish();
                break;
            case 7:
                videoEditActivity = (VideoEditActivity) this.target;
                // finish() only schedules the close and does not return early, so the player
                // release below still runs on the same press.
                videoEditActivity.finish();
                androidx.media3.exoplayer.ExoPlayer player = videoEditActivity.player;
                // The player may be null, for example if playback never started, so release is
                // skipped in that case.
                if (player != null) {
                    player.release();
                    break;
                }
                break;
            case 8:
                brightnessActivity = (BrightnessActivity) this.target;
                // Cases 8 to 13 follow one pattern: result 0 is RESULT_CANCELED, so a caller that
                // started the editor for a result sees a cancel rather than an edit.
                brightnessActivity.setResult(0);
                brightnessActivity.finish();
                break;
            case 9:
                cropActivity = (CropActivity) this.target;
                cropActivity.setResult(0);
                cropActivity.finish();
                break;
            case 10:
                filterActivity = (FilterActivity) this.target;
                filterActivity.setResult(0);
                filterActivity.finish();
                break;
            case 11:
                stickerActivity = (StickerActivity) this.target;
                stickerActivity.setResult(0);
                stickerActivity.finish();
                break;
            case 12:
                videoCutActivity = (VideoCutActivity) this.target;
                videoCutActivity.setResult(0);
                videoCutActivity.finish();
                break;
            case 13:
                videoRotateActivity = (VideoRotateActivity) this.target;
                videoRotateActivity.setResult(0);
                videoRotateActivity.finish();
                break;
            case 14:
                fragmentManager = (FragmentManager) this.target;
                // Runs pending transactions, then pops the back stack or passes the press on.
                FragmentManagerAccess.handleOnBackPressed(fragmentManager);
                break;
            case 15:
                ((AfterCallActivity) this.target).finishAndRemoveTask();
                break;
            case 16:
                overlayTransparentActivity = (OverlayTransparentActivity) this.target;
                Animation slideAnimation = overlayTransparentActivity.slideAnimation;
                // While the slide animation has not started, back starts the permission animation;
                // once it has started, further presses do nothing.
                if (slideAnimation != null) {
                    if (!slideAnimation.hasStarted()) {
                        overlayTransparentActivity.startPermissionAnimation();
                        break;
                    }
                } else {
                    // A null animation field raises Kotlin's uninitialized-property error naming
                    // "animation", so pressing back before it is set crashes the screen.
                    Intrinsics.throwUninitializedPropertyAccessException("animation");
                    throw null;
                }
                break;
            default:
                // The default branch serves the call-end permission screen and any mode without
                // its own case.
                PermissionActivityCallEnd permissionActivityCallEnd2 = (PermissionActivityCallEnd) this.target;
                ActivityPermissionCallendBinding activityPermissionCallendBinding = (ActivityPermissionCallendBinding) permissionActivityCallEnd2.getBinding();
                View view = activityPermissionCallendBinding.permissionConstraintLayout;
                // Visibility 0 is VISIBLE. Which panel is showing decides whether the press is
                // logged as the phone screen or the overlay screen.
                if (view.getVisibility() == 0) {
                    AnalyticsLogger.logEvent("phone_screen_back_button_click");
                } else {
                    AnalyticsLogger.logEvent("overlay_screen_back_button_click");
                }
                // The outer test is true when notifications are missing on API 33 or later, or
                // when phone-state permission is missing. POST_NOTIFICATIONS is only a runtime
                // permission from API 33, and a result other than 0 means not granted. When both
                // are held, the later else-if requests overlay permission if app-open is disabled
                // and overlay is missing. Otherwise it refreshes the UI with false.
                if ((Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission((PermissionActivityCallEnd) this.target, "android.permission.POST_NOTIFICATIONS") != 0) || !OverlayPermissionUtils.hasPhoneStatePermission((PermissionActivityCallEnd) this.target)) {
                    // With app-open disabled, back shows a dialog urging the missing permission
                    // instead of leaving.
                    if (!AppOpenController.isAppOpenEnabled()) {
                        permissionActivityCallEnd = (PermissionActivityCallEnd) this.target;
                        // A dialog cannot be attached to a finishing or destroyed activity's
                        // window, so none is shown then.
                        if (!permissionActivityCallEnd.isFinishing() && !permissionActivityCallEnd.isDestroyed()) {
                            permissionDialog = permissionActivityCallEnd.dialogPermission;
                            // Reusing the check on the stored dialog keeps repeated presses from
                            // stacking dialogs while one is already on screen.
                            if (permissionDialog == null || !permissionDialog.isShowing()) {
                                // The new dialog is stored on the activity, so the next press can
                                // see whether it is still showing.
                                permissionActivityCallEnd.dialogPermission = new Dialog(permissionActivityCallEnd);
                                DialogBackPressPermissionBinding dialogBinding = DialogBackPressPermissionBinding.inflate(permissionActivityCallEnd.getLayoutInflater());
                                Dialog contentDialog = permissionActivityCallEnd.dialogPermission;
                                // Each read of the field is null-checked Kotlin-style, throwing
                                // UninitializedPropertyAccessException with the field name.
                                if (contentDialog == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("dialogPermission");
                                    throw null;
                                }
                                contentDialog.setContentView(dialogBinding.getRoot());
                                Dialog layoutDialog = permissionActivityCallEnd.dialogPermission;
                                if (layoutDialog == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("dialogPermission");
                                    throw null;
                                }
                                Window layoutWindow = layoutDialog.getWindow();
                                if (layoutWindow != null) {
                                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full screen
                                    // width, height fitted to the content.
                                    layoutWindow.setLayout(-1, -2);
                                }
                                Dialog backgroundDialog = permissionActivityCallEnd.dialogPermission;
                                if (backgroundDialog == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("dialogPermission");
                                    throw null;
                                }
                                Window backgroundWindow = backgroundDialog.getWindow();
                                if (backgroundWindow != null) {
                                    // Transparent window background, as in the image-editor
                                    // discard dialog.
                                    WindowUtils.setBackgroundColor(0, backgroundWindow);
                                }
                                dialogBinding.frameLayout.setOnClickListener(new PermissionDialogClickListener(permissionActivityCallEnd, 6));
                                LinearLayout layout = dialogBinding.shimmerView;
                                TextView textView = dialogBinding.btnPositive;
                                CommonUtils.prepareLayoutAnimation(layout, textView);
                                // The message set here is the raw format text; the branches below
                                // replace it with a formatted version naming the missing
                                // permissions.
                                dialogBinding.btnPositive.setText(R.string.allow);
                                dialogBinding.dialogMessage.setText(R.string.dialog_back_press_phone_notification_permission_description);
                                // The format argument follows which permissions are missing on API
                                // 33 and later. If both are missing it is notification_phone; if
                                // only notifications are missing it is notification. When phone
                                // state is also missing on older API levels, the last branch uses
                                // phone.
                                if (Build.VERSION.SDK_INT >= 33
                                        && ContextCompat.checkSelfPermission(permissionActivityCallEnd, "android.permission.POST_NOTIFICATIONS") != 0
                                        && ContextCompat.checkSelfPermission(permissionActivityCallEnd, "android.permission.READ_PHONE_STATE") != 0) {
                                    TextView dialogMessage = dialogBinding.dialogMessage;
                                    String messageFormat = permissionActivityCallEnd.getString(R.string.dialog_back_press_phone_notification_permission_description);
                                    dialogMessage.setText(String.format(messageFormat,
                                            Arrays.copyOf(new Object[]{permissionActivityCallEnd.getString(R.string.notification_phone)}, 1)));
                                } else if (Build.VERSION.SDK_INT >= 33
                                        && ContextCompat.checkSelfPermission(permissionActivityCallEnd, "android.permission.POST_NOTIFICATIONS") != 0) {
                                    TextView dialogMessage = dialogBinding.dialogMessage;
                                    String messageFormat = permissionActivityCallEnd.getString(R.string.dialog_back_press_phone_notification_permission_description);
                                    dialogMessage.setText(String.format(messageFormat,
                                            Arrays.copyOf(new Object[]{permissionActivityCallEnd.getString(R.string.notification)}, 1)));
                                } else if (ContextCompat.checkSelfPermission(permissionActivityCallEnd, "android.permission.READ_PHONE_STATE") == 0) {
                                    String messageFormat = permissionActivityCallEnd.getString(R.string.dialog_back_press_phone_notification_permission_description);
                                    String.format(messageFormat,
                                            Arrays.copyOf(new Object[]{permissionActivityCallEnd.getString(R.string.notification_phone)}, 1));
                                } else {
                                    TextView dialogMessage = dialogBinding.dialogMessage;
                                    String messageFormat = permissionActivityCallEnd.getString(R.string.dialog_back_press_phone_notification_permission_description);
                                    dialogMessage.setText(String.format(messageFormat,
                                            Arrays.copyOf(new Object[]{permissionActivityCallEnd.getString(R.string.phone)}, 1)));
                                }
                                // The positive button gets listener code 6's sibling, code 7,
                                // while the outer frame uses code 6.
                                dialogBinding.btnPositive.setOnClickListener(new PermissionDialogClickListener(permissionActivityCallEnd, 7));
                                Dialog shownDialog = permissionActivityCallEnd.dialogPermission;
                                if (shownDialog == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("dialogPermission");
                                    throw null;
                                }
                                // Shown only after the text and both listeners are set.
                                shownDialog.show();
                            }
                        }
                    } else if (!AppOpenController.isAppOpenEnabled() && !OverlayPermissionUtils.hasOverlayPermission((PermissionActivityCallEnd) this.target)) {
                        int visibility = ((ActivityPermissionCallendBinding) ((PermissionActivityCallEnd) this.target).getBinding()).overlayPermisionConstraintLayout.getVisibility();
                        permissionActivityCallEnd = (PermissionActivityCallEnd) this.target;
                        // If the overlay panel is hidden, it swaps the panels and logs that the
                        // overlay screen was shown. If the panel is already visible, it goes
                        // straight to the overlay permission request.
                        if (visibility != 0) {
                            ((ActivityPermissionCallendBinding) permissionActivityCallEnd.getBinding()).permissionConstraintLayout.setVisibility(8);
                            ((ActivityPermissionCallendBinding) ((PermissionActivityCallEnd) this.target).getBinding()).overlayPermisionConstraintLayout.setVisibility(0);
                            // The event carries no parameters.
                            Bundle data = Bundle.EMPTY;
                            // The analytics instance is shared app-wide and created on first use.
                            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(permissionActivityCallEnd.getApplicationContext());
                            firebaseAnalytics.logEvent("overlay_screen_permission_show", data);
                            break;
                        } else {
                            // The overlay screen is already showing, so this press moves on to
                            // requesting the permission itself.
                            permissionActivityCallEnd.requestOverlayPermission();
                            break;
                        }
                    } else {
                        ((PermissionActivityCallEnd) this.target).updatePermissionUi(false);
                    }
                } else if (!AppOpenController.isAppOpenEnabled() && !OverlayPermissionUtils.hasOverlayPermission((PermissionActivityCallEnd) this.target)) {
                    ((PermissionActivityCallEnd) this.target).requestOverlayPermission();
                    break;
                } else {
                    ((PermissionActivityCallEnd) this.target).updatePermissionUi(false);
                    break;
                }
                break;
        }
    }
}
