/*
 * Routes clicks from many screens through one View.OnClickListener. kind picks the behavior, and
 * primary and secondary hold the two objects that behavior needs, cast to the types each case
 * expects, so a dispatcher built with the wrong pair for its kind fails with ClassCastException on
 * click. The cases cover snackbar actions, debounced callbacks, resetting camera settings,
 * deleting a gallery item, closing the image editor, forwarding a chosen option, cancelling a
 * reminder alarm, requesting permissions and toggling a more-options panel. The dispatcher itself
 * keeps no state beyond its three final fields.
 */
package app.ui;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.view.ViewUtils;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reciver.ReminderReceiver;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reminderDb.ReminderData;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivitySettingsBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdTimeLapseBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdVideoBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.model.CameraRadioItems;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraSettingActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.GalleryViewActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.ImageEditActivity;

import app.adapter.FeedbackAdapter;
import app.adapter.OptionListAdapter;
import app.camera.model.CameraPhotoVideoSize;
import app.camera.ui.HdCollageFragment;
import app.coroutines.ReminderFragment;
import app.coroutines.ReminderPersistCoroutine;
import app.ui3.CallbackDispatcher;
import app.util.PreferenceStore;

import app.camera.model.CameraFacing;

import coroutines.CoroutineLauncher;

import media.GalleryItem;

import controller.CameraSettings;

import app.resources.ResourceUtils;

import app.window.WindowUtils;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * 0 to 8 each select a case; every other value falls to default, which expects a video
     * fragment binding and a Context.
     */
    public final int kind;
    /**
     * Meaning depends on kind; each case below casts primary and secondary to the types it needs.
     */
    public final Object primary;
    public final Object secondary;

    public ClickDispatcher(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        // Photo-quality index used by case 2 when the activity has no preference store; also the
        // default passed when reading the stored value.
        int intValue = 2;
        Object secondaryValue = this.secondary;
        Object primaryValue = this.primary;
        // Stays false in case 2 when settingsManager is null, which hides the say-to-take option.
        boolean sayToTakeEnabled = false;
        CameraPhotoVideoSize cameraPhotoVideoSize = null;
        switch (kind) {
            // Runs the caller's listener first, then dismisses the snackbar with code 1, so the
            // listener always runs before the dismissal starts.
            case 0:
                ActionSnackbar snackbar = (ActionSnackbar) primaryValue;
                ((View.OnClickListener) secondaryValue).onClick(v);
                snackbar.dispatchDismiss(1);
                return;
            case 1:
                // The LongRef is changed in place, so dispatchers built with the same ref share
                // one debounce window.
                Ref.LongRef lastClick = (Ref.LongRef) primaryValue;
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) secondaryValue;
                long uptimeMillis = SystemClock.uptimeMillis();
                // Clicks no more than 400 ms after the last accepted one are dropped, and only
                // accepted clicks move the last click time. Taps at 1000, 1300 and 1500 ms accept 1000
                // and 1500 and drop 1300.
                if (uptimeMillis - lastClick.element > 400) {
                    lastClick.element = uptimeMillis;
                    callbackDispatcher.invoke(v);
                    return;
                }
                return;
            case 2:
                // Closes the dialog, then resets the camera settings shown on the settings screen
                // to their defaults and refreshes the matching labels and switches.
                Dialog dialog = (Dialog) primaryValue;
                CameraSettingActivity cameraSettingActivity = (CameraSettingActivity) secondaryValue;
                int defaultIndex = CameraSettingActivity.DEFAULT_INDEX;
                dialog.dismiss();
                try {
                    // Rear photo size goes back to index 0 and the label shows the first listed
                    // size. An empty or missing list leaves the label as it was, and an
                    // IllegalStateException falls back to a fixed text.
                    CameraSettings cameraSettings = cameraSettingActivity.settingsManager;
                    if (cameraSettings != null) {
                        cameraSettings.setRearPhotoSizeIndex(0);
                    }
                    CameraSettings cameraSettings2 = cameraSettingActivity.settingsManager;
                    ArrayList photoSizes = cameraSettings2 != null ? cameraSettings2.getPhotoSizes(CameraFacing.BACK) : null;
                    if (photoSizes != null && !photoSizes.isEmpty()) {
                        ((ActivitySettingsBinding) cameraSettingActivity.getBinding()).txtRearPhotoSize.setText(((CameraPhotoVideoSize) photoSizes.get(0)).sizesTexts);
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    ((ActivitySettingsBinding) cameraSettingActivity.getBinding()).txtRearPhotoSize.setText("1920x1080 (2.1mp)");
                }
                // Same steps for the front camera, in a separate try so that a failure on the rear
                // camera still lets the front one reset.
                try {
                    CameraSettings cameraSettings3 = cameraSettingActivity.settingsManager;
                    if (cameraSettings3 != null) {
                        cameraSettings3.setFrontPhotoSizeIndex(0);
                    }
                    CameraSettings cameraSettings4 = cameraSettingActivity.settingsManager;
                    ArrayList photoSizes2 = cameraSettings4 != null ? cameraSettings4.getPhotoSizes(CameraFacing.FRONT) : null;
                    if (photoSizes2 != null && !photoSizes2.isEmpty()) {
                        ((ActivitySettingsBinding) cameraSettingActivity.getBinding()).txtFrontPhotoSize.setText(((CameraPhotoVideoSize) photoSizes2.get(0)).sizesTexts);
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    ((ActivitySettingsBinding) cameraSettingActivity.getBinding()).txtFrontPhotoSize.setText("1920x1080 (2.1mp)");
                }
                // Video sizes also go back to index 0, but unlike photo sizes a null manager or an
                // empty list still writes the fixed default label, so the video labels are always
                // rewritten.
                CameraSettings cameraSettings5 = cameraSettingActivity.settingsManager;
                if (cameraSettings5 != null) {
                    cameraSettings5.setRearVideoSizeIndex(0);
                }
                String defaultVideoSize = "1920x1080 (FHD 1080p)";
                CameraSettings cameraSettings6 = cameraSettingActivity.settingsManager;
                if (cameraSettings6 != null) {
                    if (cameraSettings6.getRearVideoSizes().size() > 0) {
                        CameraSettings cameraSettings7 = cameraSettingActivity.settingsManager;
                        CameraPhotoVideoSize cameraPhotoVideoSize2 = cameraSettings7 != null ? (CameraPhotoVideoSize) cameraSettings7.getRearVideoSizes().get(0) : null;
                        ((ActivitySettingsBinding) cameraSettingActivity.getBinding()).txtRearVideoSize.setText(cameraPhotoVideoSize2 != null ? cameraPhotoVideoSize2.sizesTexts : "1920x1080 (FHD 1080p)");
                    } else {
                        ((ActivitySettingsBinding) cameraSettingActivity.getBinding()).txtRearVideoSize.setText("1920x1080 (FHD 1080p)");
                    }
                } else {
                    ((ActivitySettingsBinding) cameraSettingActivity.getBinding()).txtRearVideoSize.setText("1920x1080 (FHD 1080p)");
                }
                CameraSettings cameraSettings8 = cameraSettingActivity.settingsManager;
                if (cameraSettings8 != null) {
                    cameraSettings8.setFrontVideoSizeIndex(0);
                }
                CameraSettings cameraSettings9 = cameraSettingActivity.settingsManager;
                if (cameraSettings9 != null) {
                    if (cameraSettings9.getFrontVideoSizes().size() > 0) {
                        CameraSettings cameraSettings10 = cameraSettingActivity.settingsManager;
                        if (cameraSettings10 != null) {
                            // cameraPhotoVideoSize was set to null at the top, so the fixed text
                            // is used if this read is skipped.
                            cameraPhotoVideoSize = (CameraPhotoVideoSize) cameraSettings10.getFrontVideoSizes().get(0);
                        }
                        ((ActivitySettingsBinding) cameraSettingActivity.getBinding()).txtFrontVideoSize.setText(cameraPhotoVideoSize != null ? cameraPhotoVideoSize.sizesTexts : defaultVideoSize);
                    } else {
                        ((ActivitySettingsBinding) cameraSettingActivity.getBinding()).txtFrontVideoSize.setText("1920x1080 (FHD 1080p)");
                    }
                } else {
                    ((ActivitySettingsBinding) cameraSettingActivity.getBinding()).txtFrontVideoSize.setText("1920x1080 (FHD 1080p)");
                }
                CameraSettings cameraSettings11 = cameraSettingActivity.settingsManager;
                if (cameraSettings11 != null) {
                    cameraSettings11.setShutterSoundEnabled(false);
                }
                ((ActivitySettingsBinding) cameraSettingActivity.getBinding()).switchShutterSound.setChecked(false);
                // Shutter sound is saved through the manager, shown off on the switch, and then
                // passed to applyUseShutterSound.
                cameraSettingActivity.applyUseShutterSound(false);
                CameraSettings cameraSettings12 = cameraSettingActivity.settingsManager;
                if (cameraSettings12 != null) {
                    // Focus and countdown sound flags are written straight to the manager's
                    // preference store under string-resource keys, only when the manager has an
                    // activity to resolve the key; the switches are unchecked either way.
                    Activity activity = (Activity) cameraSettings12.activity;
                    if (activity != null) {
                        PreferenceStore preferenceStore = (PreferenceStore) cameraSettings12.preferenceStore;
                        String string = ResourceUtils.getString(activity, R.string.camera_focus_sound_preference);
                        string.getClass();
                        preferenceStore.putBoolean(string, false);
                    }
                }
                ((ActivitySettingsBinding) cameraSettingActivity.getBinding()).switchFocusSound.setChecked(false);
                CameraSettings cameraSettings13 = cameraSettingActivity.settingsManager;
                if (cameraSettings13 != null) {
                    Activity activity2 = (Activity) cameraSettings13.activity;
                    if (activity2 != null) {
                        PreferenceStore preferenceStore2 = (PreferenceStore) cameraSettings13.preferenceStore;
                        String string2 = ResourceUtils.getString(activity2, R.string.camera_countdown_sound_preference);
                        string2.getClass();
                        preferenceStore2.putBoolean(string2, false);
                    }
                }
                ((ActivitySettingsBinding) cameraSettingActivity.getBinding()).switchCountDownSound.setChecked(false);
                CameraSettings cameraSettings14 = cameraSettingActivity.settingsManager;
                if (cameraSettings14 != null) {
                    cameraSettings14.setLocationEnabled(false);
                }
                ((ActivitySettingsBinding) cameraSettingActivity.getBinding()).switchSavePhotoLocation.setChecked(false);
                cameraSettingActivity.applyFlipCameraPhoto(false);
                CameraSettings cameraSettings15 = cameraSettingActivity.settingsManager;
                if (cameraSettings15 != null) {
                    cameraSettings15.setAudioControlEnabled(false);
                }
                // The say-to-take option's visibility is read back from the manager after audio
                // control is turned off, not assumed to be false.
                CameraSettings cameraSettings16 = cameraSettingActivity.settingsManager;
                if (cameraSettings16 != null) {
                    sayToTakeEnabled = cameraSettings16.isAudioControlEnabled();
                }
                ViewUtils.setVisible(((ActivitySettingsBinding) cameraSettingActivity.getBinding()).txtSayToTakeOpt, sayToTakeEnabled);
                // Image quality is stored as index 2, then read back with 2 as the default and
                // used to index photoQualityOptions, so that list must hold at least three
                // entries.
                PreferenceStore preferenceStore3 = cameraSettingActivity.preferenceStore;
                if (preferenceStore3 != null) {
                    String string3 = cameraSettingActivity.getString(R.string.camera_image_quality_preference);
                    string3.getClass();
                    preferenceStore3.putInt(2, string3);
                }
                TextView textView = ((ActivitySettingsBinding) cameraSettingActivity.getBinding()).tvPhotoQualityTitlePer;
                int qualityTextRes = R.string.quality_with_default;
                ArrayList arrayList = cameraSettingActivity.photoQualityOptions;
                PreferenceStore preferenceStore4 = cameraSettingActivity.preferenceStore;
                if (preferenceStore4 != null) {
                    String string4 = cameraSettingActivity.getString(R.string.camera_image_quality_preference);
                    string4.getClass();
                    intValue = preferenceStore4.prefs.getInt(string4, 2);
                }
                // Example: with a stored value of 2, the title is quality_with_default formatted
                // with the third option's title.
                textView.setText(cameraSettingActivity.getString(qualityTextRes, ((CameraRadioItems) arrayList.get(intValue)).getTitle()));
                return;
            case 3:
                // Closes the dialog and deletes the gallery item at the view model's current
                // position through a MediaStore delete request. The request needs the user's
                // confirmation in the system UI, and cameraLauncher receives its result.
                // MediaStore.createDeleteRequest exists from API level 30.
                Dialog dialog2 = (Dialog) primaryValue;
                GalleryViewActivity galleryViewActivity = (GalleryViewActivity) secondaryValue;
                int galleryDefault = GalleryViewActivity.DEFAULT_INT;
                dialog2.dismiss();
                GalleryItem galleryItem = (GalleryItem) galleryViewActivity.mediaList.get(galleryViewActivity.getCameraViewModel().getCurrentPosition());
                Intent intent = new Intent();
                try {
                    // keeps the checked catch clause below valid
                    if (false) {
                        throw (IntentSender.SendIntentException) null;
                    }
                    PendingIntent createDeleteRequest = MediaStore.createDeleteRequest(galleryViewActivity.getContentResolver(), CollectionsKt.listOf(galleryItem.uri));
                    createDeleteRequest.getClass();
                    IntentSender intentSender = createDeleteRequest.getIntentSender();
                    intentSender.getClass();
                    // An empty fill-in Intent, with zero flag mask and values, leaves the sender's
                    // own intent unchanged.
                    IntentSenderRequest senderRequest = new IntentSenderRequest(intentSender, intent, 0, 0);
                    galleryViewActivity.cameraLauncher.launch(senderRequest);
                    return;
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                Dialog dialog3 = (Dialog) primaryValue;
                ImageEditActivity imageEditActivity = (ImageEditActivity) secondaryValue;
                int editDefault = ImageEditActivity.DEFAULT_INT;
                dialog3.dismiss();
                imageEditActivity.finish();
                return;
            case 5:
                // Passes the option string, fixed when this dispatcher was built, to the adapter's
                // listener.
                OptionListAdapter optionListAdapter = (OptionListAdapter) primaryValue;
                String option = (String) secondaryValue;
                ((CallbackDispatcher) optionListAdapter.listener).invoke(option);
                return;
            case 6:
                FeedbackAdapter feedbackAdapter = (FeedbackAdapter) primaryValue;
                ReminderData reminderData = (ReminderData) secondaryValue;
                // Cancels the reminder's pending alarm, then launches ReminderPersistCoroutine for
                // this reminder and shows a toast. Nothing happens if the fragment has no context.
                ReminderFragment reminderFragment = (ReminderFragment) feedbackAdapter.host;
                reminderFragment.getClass();
                Context context = reminderFragment.getContext();
                if (context != null) {
                    Object systemService = context.getSystemService("alarm");
                    AlarmManager alarmManager = systemService instanceof AlarmManager ? (AlarmManager) systemService : null;
                    if (alarmManager == null) {
                        Toast.makeText(context, "Alarm service not available", 0).show();
                        return;
                    }
                    Intent intent2 = new Intent(context, ReminderReceiver.class);
                    intent2.putExtra("reminder_content", reminderData.getContent());
                    // FLAG_NO_CREATE returns an existing matching PendingIntent or null, so
                    // nothing new is made just to cancel it. The match uses the receiver component
                    // and a request code equal to the reminder time truncated to int, while extras
                    // such as reminder_content are ignored. The alarm is found only if it was
                    // scheduled with that same request code.
                    PendingIntent broadcast = PendingIntent.getBroadcast(context, (int) reminderData.getTimeMillies(), intent2, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
                    if (broadcast != null) {
                        // Cancelling both the alarm and the PendingIntent stops the alarm, and
                        // later NO_CREATE lookups for it return null.
                        alarmManager.cancel(broadcast);
                        broadcast.cancel();
                    }
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(reminderFragment);
                    CoroutineDispatcher defaultPool = Dispatchers.getDefault();
                    // Runs on the IO dispatcher in the fragment's lifecycle scope, so it is
                    // cancelled if that lifecycle is destroyed; the toast below is shown without
                    // waiting for it.
                    CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new ReminderPersistCoroutine(reminderFragment, reminderData, null, 0), 2);
                    Toast.makeText(context, "" + reminderFragment.requireActivity().getResources().getString(R.string.reminder_deleted), 0).show();
                    return;
                }
                return;
            case 7:
                Dialog dialog4 = (Dialog) primaryValue;
                // Closes the dialog, then requests the permissions the activity needs through the
                // fragment's registered launcher.
                HdCollageFragment hdCollageFragment = (HdCollageFragment) secondaryValue;
                dialog4.dismiss();
                ActivityResultLauncher activityCallback = hdCollageFragment.permissionLauncher;
                activityCallback.launch(ViewUtils.getRequiredPermissions(hdCollageFragment.requireActivity()));
                return;
            case 8:
                // Toggles the time-lapse more-options panel. A visible panel becomes gone and its
                // icon gets the unselected tint; any other state becomes visible with the selected
                // tint.
                FragmentHdTimeLapseBinding fragmentHdTimeLapseBinding = (FragmentHdTimeLapseBinding) primaryValue;
                Context context2 = (Context) secondaryValue;
                View moreOptionView = fragmentHdTimeLapseBinding.layMoreOption;
                moreOptionView.getClass();
                // An INVISIBLE panel counts as not shown, so it is made visible.
                if (moreOptionView.getVisibility() == 0) {
                    View moreOptionView2 = fragmentHdTimeLapseBinding.layMoreOption;
                    moreOptionView2.getClass();
                    moreOptionView2.setVisibility(8);
                    WindowUtils.setTint(context2, R.color.textUnSelect, fragmentHdTimeLapseBinding.imgPhotoMore);
                    return;
                }
                View moreOptionView3 = fragmentHdTimeLapseBinding.layMoreOption;
                moreOptionView3.getClass();
                moreOptionView3.setVisibility(0);
                WindowUtils.setTint(context2, R.color.textSelect, fragmentHdTimeLapseBinding.imgPhotoMore);
                return;
            default:
                // Same toggle for the video fragment binding; any kind outside 0 to 8 ends up
                // here.
                FragmentHdVideoBinding fragmentHdVideoBinding = (FragmentHdVideoBinding) primaryValue;
                Context context3 = (Context) secondaryValue;
                View moreOptionView4 = fragmentHdVideoBinding.layMoreOption;
                moreOptionView4.getClass();
                if (moreOptionView4.getVisibility() == 0) {
                    View moreOptionView5 = fragmentHdVideoBinding.layMoreOption;
                    moreOptionView5.getClass();
                    moreOptionView5.setVisibility(8);
                    WindowUtils.setTint(context3, R.color.textUnSelect, fragmentHdVideoBinding.imgPhotoMore);
                    return;
                }
                View moreOptionView6 = fragmentHdVideoBinding.layMoreOption;
                moreOptionView6.getClass();
                moreOptionView6.setVisibility(0);
                WindowUtils.setTint(context3, R.color.textSelect, fragmentHdVideoBinding.imgPhotoMore);
                return;
        }
    }
}
