/*
 * Handles clicks on the rows of the camera settings screen. Each row gets its own instance, and a
 * fixed index chooses what a click does. Some branches only start another activity or pass the
 * click to a helper on the activity. Others build a dialog, fill its RecyclerView with options
 * marked from stored settings, and attach listener classes that receive the activity, the dialog
 * and their own mode number to act on a choice. The branches read and write state kept on the
 * activity: settingsManager, preferenceStore, photoQualityOptions, dialog and audioControlSwitch.
 * When settingsManager is null, the size and command pickers fall back to index 0 and empty lists
 * instead of failing.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.AdDisplayController;
import app.ads.AdsManager;
import app.ads.AppOpenController;
import androidx.activity.result.ActivityResultLauncher;
import app.adapter.CheckItemAdapter;
import app.adapter.CameraMenuAdapter;
import app.adapter.OptionListAdapter;
import app.listener.AudioCommandClickListener;
import app.callback.PhotoQualityCallback;
import app.camera.model.CameraFacing;
import app.camera.model.CameraOneItemSelection;
import app.camera.model.CameraPhotoVideoSize;
import controller.CameraSettings;
import app.coroutines.ViewClickDispatcher;
import app.ui.ClickDispatcher;
import kotlin.text.StringsKt;
import app.util.CommandPreferenceHelper;
import app.util.PreferenceStore;
import app.resources.ResourceUtils;
import strings.StringDecoder;
import app.view.ViewUtils;
import app.window.WindowUtils;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivitySettingsBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogCommonItemBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogPhotoQualityBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogRateUsBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogResetBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.AfterCallFeatureActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraLanguageActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraSettingActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.FeedbackActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class CameraSettingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 12 each have their own action, and any other
     * value runs the share branch under default.
     */
    public final int index;
    /**
     * Host screen used by every branch: as the context for dialogs and intents, as the source of
     * settings and preferences, and as the owner of fields that later listeners read.
     */
    public final CameraSettingActivity activity;

    public CameraSettingClickListener(CameraSettingActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CameraSettingActivity cameraSettingActivity = activity;
        switch (index) {
            case 0: {
                int settingIndex = CameraSettingActivity.DEFAULT_INDEX;
                // Case 0 passes the click to openAppLink on the controller returned by
                // getPrefHelper and does nothing else.
                cameraSettingActivity.getPrefHelper().openAppLink();
                return;
            }
            case 1: {
                int settingIndex = CameraSettingActivity.DEFAULT_INDEX;
                cameraSettingActivity.startActivity(new Intent(cameraSettingActivity, FeedbackActivity.class));
                return;
            }
            case 2: {
                int settingIndex = CameraSettingActivity.DEFAULT_INDEX;
                // This is the only launch here that adds an extra. The language screen receives
                // isFromSettings set to true.
                cameraSettingActivity.startActivity(new Intent(cameraSettingActivity, CameraLanguageActivity.class).putExtra("isFromSettings", true));
                return;
            }
            case 3: {
                int settingIndex = CameraSettingActivity.DEFAULT_INDEX;
                cameraSettingActivity.startActivity(new Intent(cameraSettingActivity, AfterCallFeatureActivity.class));
                return;
            }
            case 4: {
                // The quality index defaults to 2. It stays 2 when preferenceStore is null or
                // nothing is stored under the key, and it is then given to CameraMenuAdapter
                // together with the option list.
                int photoQuality = 2;
                ArrayList listToCall = cameraSettingActivity.photoQualityOptions;
                AlertDialog dialog = new AlertDialog.Builder(cameraSettingActivity, R.style.HDCameraDialogTheme).create();
                DialogPhotoQualityBinding binding = DialogPhotoQualityBinding.inflate(LayoutInflater.from(cameraSettingActivity));
                dialog.setView(binding.getRoot());
                dialog.setCanceledOnTouchOutside(true);
                PreferenceStore preferenceStore = cameraSettingActivity.preferenceStore;
                if (preferenceStore != null) {
                    // The key comes from a string resource rather than a literal, so any code that
                    // writes this setting must resolve the same resource for the read to see it.
                    String sharedPreferencesKey = cameraSettingActivity.getString(R.string.camera_image_quality_preference);
                    photoQuality = preferenceStore.prefs.getInt(sharedPreferencesKey, 2);
                }
                // updatePhotoQualityTitle runs on the list before the list is handed to the
                // adapter, so the dialog shows whatever that call leaves in the entries.
                cameraSettingActivity.updatePhotoQualityTitle(listToCall);
                // A chosen quality goes to PhotoQualityCallback with mode 16, which is given this
                // dialog as well as the activity. Nothing in this branch dismisses the dialog on
                // selection.
                binding.rvPhotoQuality.setAdapter(new CameraMenuAdapter(photoQuality, cameraSettingActivity, listToCall, new PhotoQualityCallback(16, cameraSettingActivity, dialog)));
                binding.rvPhotoQuality.setLayoutManager(new LinearLayoutManager(cameraSettingActivity));
                // Cancel goes through ViewClickDispatcher with mode 12, which also holds this
                // dialog.
                binding.txtImageQualityDialogCancel.setOnClickListener(new ViewClickDispatcher(dialog, 12));
                dialog.show();
                // The window is sized only after show(). Its width is 93% of the screen width,
                // truncated by the int cast: a 1080 px screen gives 1004 px. The height is wrap
                // content (-2).
                Window window = dialog.getWindow();
                if (window != null) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    cameraSettingActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    window.setLayout((int) (metrics.widthPixels * 0.93), -2);
                    // Gravity 17 is Gravity.CENTER, which centres the dialog on the screen.
                    window.setGravity(17);
                }
                return;
            }
            case 5: {
                int settingIndex = CameraSettingActivity.DEFAULT_INDEX;
                // Case 5 acts like the system back button, so any enabled back callbacks on the
                // activity run before the default handling.
                cameraSettingActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 6: {
                int settingIndex = CameraSettingActivity.DEFAULT_INDEX;
                // Cases 6 to 9 build the same picker dialog from DialogCommonItemBinding. They
                // differ in which size list and stored index they read, in the title source and in
                // the selection callback.
                Dialog dialog1 = new Dialog(cameraSettingActivity, R.style.DialogWidth);
                DialogCommonItemBinding dialogCommonItemBinding = DialogCommonItemBinding.inflate(LayoutInflater.from(cameraSettingActivity));
                dialog1.setContentView(dialogCommonItemBinding.getRoot());
                // The title row is shown (0 is VISIBLE) and the audio control block is hidden (8
                // is GONE). Case 11 flips both to reuse this layout for audio commands.
                dialogCommonItemBinding.txtTitle.setVisibility(0);
                dialogCommonItemBinding.rlAudioControl.setVisibility(8);
                // getWindow() is read again and null-checked before each window setting. Dim 0.7
                // darkens the content behind the dialog, and gravity 17 centres it.
                Window window1 = dialog1.getWindow();
                if (window1 != null) {
                    WindowUtils.setBackgroundColor(0, window1);
                }
                Window window2 = dialog1.getWindow();
                if (window2 != null) {
                    window2.setGravity(17);
                }
                Window window3 = dialog1.getWindow();
                if (window3 != null) {
                    window3.setDimAmount(0.7f);
                }
                ViewUtils.prepareDialog(dialog1);
                // Cancel closes the dialog through DialogDismissListener. Index 5 only picks a
                // branch there, and every branch dismisses.
                dialogCommonItemBinding.txtImageQualityDialogCancel.setOnClickListener(new DialogDismissListener(dialog1, 5));
                // This is the stored rear photo size index, or 0 when there is no settings
                // manager. It both marks the current item and sets the first scroll position.
                int frontPhotoIndex = cameraSettingActivity.settingsManager != null ? cameraSettingActivity.settingsManager.getRearPhotoSizeIndex() : 0;
                CameraSettings settings = cameraSettingActivity.settingsManager;
                ArrayList list = new ArrayList();
                if (settings != null) {
                    ArrayList sizes = settings.getPhotoSizes(CameraFacing.BACK);
                    if (sizes != null) {
                        // The range check stops a negative or stale index from throwing. For
                        // example, index 5 with three sizes marks nothing, and the list opens with
                        // no item selected.
                        if (frontPhotoIndex >= 0 && frontPhotoIndex < sizes.size()) {
                            CameraPhotoVideoSize info = (CameraPhotoVideoSize) sizes.get(frontPhotoIndex);
                            // The mark is set on the element object itself. The new ArrayList
                            // below is a shallow copy, so the adapter displays that same marked
                            // object.
                            info.cameraSelection = true;
                        }
                        // When getPhotoSizes returns null, list stays the empty list made above,
                        // and the dialog opens with no options.
                        list = new ArrayList<>(sizes);
                    }
                }
                // The title copies the text shown in the rear photo size header of the settings
                // layout at the moment of the click.
                dialogCommonItemBinding.txtTitle.setText(((ActivitySettingsBinding) cameraSettingActivity.getBinding()).txtRearPhotoSizeHeader.getText());
                // The trailing int picks the CameraSizeSelectListener branch: 2 for rear photo, 0
                // for rear video (case 7) and 1 for front photo (case 8).
                OptionListAdapter photoFrontSettingAdaptor = new OptionListAdapter(cameraSettingActivity, list, new CameraSizeSelectListener(cameraSettingActivity, dialog1, 2));
                dialogCommonItemBinding.cameraCommonRc.setAdapter(photoFrontSettingAdaptor);
                dialogCommonItemBinding.cameraCommonRc.setLayoutManager(new LinearLayoutManager(cameraSettingActivity));
                // Scrolls to the stored index so the marked item is in view when the dialog opens.
                dialogCommonItemBinding.cameraCommonRc.scrollToPosition(frontPhotoIndex);
                dialog1.show();
                return;
            }
            case 7: {
                int settingIndex = CameraSettingActivity.DEFAULT_INDEX;
                Dialog dialog2 = new Dialog(cameraSettingActivity, R.style.DialogWidth);
                DialogCommonItemBinding dialogCommonItemBinding1 = DialogCommonItemBinding.inflate(LayoutInflater.from(cameraSettingActivity));
                dialog2.setContentView(dialogCommonItemBinding1.getRoot());
                dialogCommonItemBinding1.txtTitle.setVisibility(0);
                dialogCommonItemBinding1.rlAudioControl.setVisibility(8);
                Window window4 = dialog2.getWindow();
                if (window4 != null) {
                    WindowUtils.setBackgroundColor(0, window4);
                }
                Window window5 = dialog2.getWindow();
                if (window5 != null) {
                    window5.setGravity(17);
                }
                Window window6 = dialog2.getWindow();
                if (window6 != null) {
                    window6.setDimAmount(0.7f);
                }
                ViewUtils.prepareDialog(dialog2);
                dialogCommonItemBinding1.txtImageQualityDialogCancel.setOnClickListener(new DialogDismissListener(dialog2, 3));
                // Same steps as the rear photo picker, using the rear video sizes and their
                // stored index.
                int frontVideoIndex = cameraSettingActivity.settingsManager != null ? cameraSettingActivity.settingsManager.getRearVideoSizeIndex() : 0;
                CameraSettings settingsManager1 = cameraSettingActivity.settingsManager;
                ArrayList list2 = new ArrayList();
                if (settingsManager1 != null) {
                    ArrayList sizes = settingsManager1.getRearVideoSizes();
                    if (frontVideoIndex >= 0 && frontVideoIndex < sizes.size()) {
                        CameraPhotoVideoSize info = (CameraPhotoVideoSize) sizes.get(frontVideoIndex);
                        info.cameraSelection = true;
                    }
                    list2 = new ArrayList<>(sizes);
                }
                // Here the title comes from a fixed string resource, whereas case 6 copies header
                // text from the settings layout.
                dialogCommonItemBinding1.txtTitle.setText(ResourceUtils.getString(cameraSettingActivity, R.string.txtSettingRearVideoSize));
                OptionListAdapter videoSizeAdapter = new OptionListAdapter(cameraSettingActivity, list2, new CameraSizeSelectListener(cameraSettingActivity, dialog2, 0));
                dialogCommonItemBinding1.cameraCommonRc.setAdapter(videoSizeAdapter);
                dialogCommonItemBinding1.cameraCommonRc.setLayoutManager(new LinearLayoutManager(cameraSettingActivity));
                dialogCommonItemBinding1.cameraCommonRc.scrollToPosition(frontVideoIndex);
                dialog2.show();
                return;
            }
            case 8: {
                int settingIndex = CameraSettingActivity.DEFAULT_INDEX;
                Dialog dialog2 = new Dialog(cameraSettingActivity, R.style.DialogWidth);
                DialogCommonItemBinding dialogCommonItemBinding2 = DialogCommonItemBinding.inflate(LayoutInflater.from(cameraSettingActivity));
                dialog2.setContentView(dialogCommonItemBinding2.getRoot());
                dialogCommonItemBinding2.txtTitle.setVisibility(0);
                dialogCommonItemBinding2.rlAudioControl.setVisibility(8);
                Window window7 = dialog2.getWindow();
                if (window7 != null) {
                    WindowUtils.setBackgroundColor(0, window7);
                }
                Window window8 = dialog2.getWindow();
                if (window8 != null) {
                    window8.setGravity(17);
                }
                Window window9 = dialog2.getWindow();
                if (window9 != null) {
                    window9.setDimAmount(0.7f);
                }
                ViewUtils.prepareDialog(dialog2);
                dialogCommonItemBinding2.txtImageQualityDialogCancel.setOnClickListener(new DialogDismissListener(dialog2, 4));
                // Same steps as the rear photo picker, using the front camera's photo sizes and
                // their stored index.
                int backPhotoIndex = cameraSettingActivity.settingsManager != null ? cameraSettingActivity.settingsManager.getFrontPhotoSizeIndex() : 0;
                ArrayList arrayList3 = new ArrayList();
                CameraSettings settings1 = cameraSettingActivity.settingsManager;
                if (settings1 != null) {
                    ArrayList sizes = settings1.getPhotoSizes(CameraFacing.FRONT);
                    if (sizes != null) {
                        if (backPhotoIndex >= 0 && backPhotoIndex < sizes.size()) {
                            CameraPhotoVideoSize info = (CameraPhotoVideoSize) sizes.get(backPhotoIndex);
                            info.cameraSelection = true;
                        }
                        arrayList3 = new ArrayList<>(sizes);
                    }
                }
                // The front photo picker also takes its title from a string resource.
                dialogCommonItemBinding2.txtTitle.setText(ResourceUtils.getString(cameraSettingActivity, R.string.txtSettingFrontPhotoSize));
                OptionListAdapter photoBackSettingAdaptor = new OptionListAdapter(cameraSettingActivity, arrayList3, new CameraSizeSelectListener(cameraSettingActivity, dialog2, 1));
                dialogCommonItemBinding2.cameraCommonRc.setAdapter(photoBackSettingAdaptor);
                dialogCommonItemBinding2.cameraCommonRc.setLayoutManager(new LinearLayoutManager(cameraSettingActivity));
                dialogCommonItemBinding2.cameraCommonRc.scrollToPosition(backPhotoIndex);
                dialog2.show();
                return;
            }
            case 9: {
                int settingIndex = CameraSettingActivity.DEFAULT_INDEX;
                Dialog dialog2 = new Dialog(cameraSettingActivity, R.style.DialogWidth);
                DialogCommonItemBinding dialogCommonItemBinding3 = DialogCommonItemBinding.inflate(LayoutInflater.from(cameraSettingActivity));
                dialog2.setContentView(dialogCommonItemBinding3.getRoot());
                dialogCommonItemBinding3.txtTitle.setVisibility(0);
                dialogCommonItemBinding3.rlAudioControl.setVisibility(8);
                Window window10 = dialog2.getWindow();
                if (window10 != null) {
                    WindowUtils.setBackgroundColor(0, window10);
                }
                Window window11 = dialog2.getWindow();
                if (window11 != null) {
                    window11.setGravity(17);
                }
                Window window12 = dialog2.getWindow();
                if (window12 != null) {
                    window12.setDimAmount(0.7f);
                }
                ViewUtils.prepareDialog(dialog2);
                dialogCommonItemBinding3.txtImageQualityDialogCancel.setOnClickListener(new DialogDismissListener(dialog2, 7));
                // Case 9 reads the stored front video size index, with 0 when there is no settings
                // manager.
                int backVideoIndex = cameraSettingActivity.settingsManager != null ? cameraSettingActivity.settingsManager.getFrontVideoSizeIndex() : 0;
                CameraSettings settingsManager2 = cameraSettingActivity.settingsManager;
                ArrayList list3 = new ArrayList();
                if (settingsManager2 != null) {
                    list3 = settingsManager2.getFrontVideoSizes();
                    // The list is copied before the selection is marked. The copy is shallow, so
                    // the marked element is the same object that the source list holds.
                    list3 = new ArrayList<>(list3);
                    if (backVideoIndex >= 0 && backVideoIndex < list3.size()) {
                        CameraPhotoVideoSize info = (CameraPhotoVideoSize) list3.get(backVideoIndex);
                        info.cameraSelection = true;
                    }
                }
                dialogCommonItemBinding3.txtTitle.setText(ResourceUtils.getString(cameraSettingActivity, R.string.txtSettingFrontVideoSize));
                // Selecting a front video size goes through VideoSizeSelectedAction. That action
                // receives the same list instance the adapter displays.
                OptionListAdapter videoSizeAdapter1 = new OptionListAdapter(cameraSettingActivity, list3, new VideoSizeSelectedAction(cameraSettingActivity, list3, dialog2));
                dialogCommonItemBinding3.cameraCommonRc.setAdapter(videoSizeAdapter1);
                dialogCommonItemBinding3.cameraCommonRc.setLayoutManager(new LinearLayoutManager(cameraSettingActivity));
                // The scroll here is guarded by the same range check as the mark, so an
                // out-of-range stored index leaves the list at its top.
                if (backVideoIndex >= 0 && backVideoIndex < list3.size()) {
                    dialogCommonItemBinding3.cameraCommonRc.scrollToPosition(backVideoIndex);
                }
                dialog2.show();
                return;
            }
            case 10: {
                int settingIndex = CameraSettingActivity.DEFAULT_INDEX;
                // Case 10 shows a confirmation dialog. Cancel dismisses it, and reset-all goes to
                // ClickDispatcher with mode 2, which gets both this dialog and the activity.
                Dialog dialog3 = new Dialog(cameraSettingActivity, R.style.DialogWidth);
                DialogResetBinding dialogResetBinding = DialogResetBinding.inflate(LayoutInflater.from(cameraSettingActivity));
                dialog3.setContentView(dialogResetBinding.getRoot());
                Window window13 = dialog3.getWindow();
                if (window13 != null) {
                    WindowUtils.setBackgroundColor(0, window13);
                }
                Window window14 = dialog3.getWindow();
                if (window14 != null) {
                    window14.setGravity(17);
                }
                Window window15 = dialog3.getWindow();
                if (window15 != null) {
                    window15.setDimAmount(0.7f);
                }
                ViewUtils.prepareDialog(dialog3);
                dialogResetBinding.txtResetCancel.setOnClickListener(new DialogDismissListener(dialog3, 2));
                dialogResetBinding.txtResetAll.setOnClickListener(new ClickDispatcher(2, dialog3, cameraSettingActivity));
                dialog3.show();
                return;
            }
            case 11: {
                int settingIndex = CameraSettingActivity.DEFAULT_INDEX;
                // Case 11 keeps its dialog in the activity's dialog field, so code that holds only
                // the activity, such as the listeners made below, can reach it. Each click
                // overwrites the field with the newest dialog.
                cameraSettingActivity.dialog = new Dialog(cameraSettingActivity, R.style.DialogWidth);
                DialogCommonItemBinding dialogCommonItemBinding4 = DialogCommonItemBinding.inflate(LayoutInflater.from(cameraSettingActivity));
                if (cameraSettingActivity.dialog != null) {
                    cameraSettingActivity.dialog.setContentView(dialogCommonItemBinding4.getRoot());
                }
                // This reverses the layout used by cases 6 to 9: the title row is hidden and the
                // audio control block, with its own switch and title, is shown.
                dialogCommonItemBinding4.txtTitle.setVisibility(8);
                dialogCommonItemBinding4.rlAudioControl.setVisibility(0);
                Dialog dialog4 = cameraSettingActivity.dialog;
                if (dialog4 != null) {
                    Window window16 = dialog4.getWindow();
                    if (window16 != null) {
                        WindowUtils.setBackgroundColor(0, window16);
                    }
                }
                Dialog dialog5 = cameraSettingActivity.dialog;
                if (dialog5 != null) {
                    Window window17 = dialog5.getWindow();
                    if (window17 != null) {
                        window17.setGravity(17);
                    }
                }
                Dialog dialog6 = cameraSettingActivity.dialog;
                if (dialog6 != null) {
                    Window window18 = dialog6.getWindow();
                    if (window18 != null) {
                        window18.setDimAmount(0.7f);
                    }
                }
                if (cameraSettingActivity.dialog != null) {
                    ViewUtils.prepareDialog(cameraSettingActivity.dialog);
                }
                // The switch is also stored on the activity. Its checked state comes from
                // isAudioControlEnabled (false without a settings manager) and is set before any
                // change listener is attached, so this first setChecked triggers no listener.
                cameraSettingActivity.audioControlSwitch = dialogCommonItemBinding4.switchAudioControl;
                cameraSettingActivity.audioControlSwitch.setChecked(cameraSettingActivity.settingsManager != null ? cameraSettingActivity.settingsManager.isAudioControlEnabled() : false);
                dialogCommonItemBinding4.switchAudioControl.setOnCheckedChangeListener(new CameraAudioSwitchListener(cameraSettingActivity, dialogCommonItemBinding4, 0));
                // The command list is enabled and fully opaque only while the switch is on. When
                // it is off, the list is drawn at alpha 0.5.
                dialogCommonItemBinding4.cameraCommonRc.setEnabled(dialogCommonItemBinding4.switchAudioControl.isChecked());
                dialogCommonItemBinding4.cameraCommonRc.setAlpha(dialogCommonItemBinding4.switchAudioControl.isChecked() ? 1.0f : 0.5f);
                dialogCommonItemBinding4.switchAudioControl.setOnCheckedChangeListener(new CameraAudioSwitchListener(cameraSettingActivity, dialogCommonItemBinding4, 1));
                // The stored command index stays 0 when there is no settings manager, when the
                // manager has no host activity, or when nothing is stored. The key is built by
                // CommandPreferenceHelper from the resource and the manager's own preference
                // store.
                int commandIndex = 0;
                if (cameraSettingActivity.settingsManager != null) {
                    CameraSettings manager = cameraSettingActivity.settingsManager;
                    if (manager.activity != null) {
                        Activity hostActivity = (Activity) manager.activity;
                        String sharedPreferencesKey = CommandPreferenceHelper.getPreferenceKey(hostActivity, R.string.camera_audio_control_command_preference, manager.preferenceStore);
                        commandIndex = manager.preferenceStore.prefs.getInt(sharedPreferencesKey, 0);
                    }
                }
                // One CameraOneItemSelection is made per entry of the AudioControlCommand array,
                // in array order, so list positions match the stored index. requireNonNull throws
                // NullPointerException on a null entry.
                String[] selectCommand = cameraSettingActivity.getResources().getStringArray(R.array.AudioControlCommand);
                ArrayList list4 = new ArrayList(selectCommand.length);
                for (String items : selectCommand) {
                    list4.add(new CameraOneItemSelection(Objects.requireNonNull(items)));
                }
                // The same range guard as the size pickers applies. With a three-entry array, a
                // stored index of 3 marks nothing.
                if (commandIndex >= 0 && commandIndex < list4.size()) {
                    CameraOneItemSelection selection = (CameraOneItemSelection) list4.get(commandIndex);
                    selection.cameraOneItemSelection = true;
                }
                dialogCommonItemBinding4.txtAudioControlTitle.setText(ResourceUtils.getString(cameraSettingActivity, R.string.txtAudioControlCommand));
                // The adapter gets the enabled state read again from the settings manager (false
                // without one) and reports choices through ActionFunction with mode 1.
                CheckItemAdapter commandAdapter = new CheckItemAdapter(list4, cameraSettingActivity, cameraSettingActivity.settingsManager != null ? cameraSettingActivity.settingsManager.isAudioControlEnabled() : false, new ActionFunction(cameraSettingActivity, 1));
                dialogCommonItemBinding4.cameraCommonRc.setAdapter(commandAdapter);
                dialogCommonItemBinding4.cameraCommonRc.setLayoutManager(new LinearLayoutManager(cameraSettingActivity));
                // Cancel receives the command index as it was read when this dialog opened, along
                // with mode 1 and the activity.
                dialogCommonItemBinding4.txtImageQualityDialogCancel.setOnClickListener(new AudioCommandClickListener(commandIndex, 1, cameraSettingActivity));
                // show() is called only if the field still holds a dialog.
                if (cameraSettingActivity.dialog != null) {
                    cameraSettingActivity.dialog.show();
                }
                return;
            }
            case 12: {
                int settingIndex = CameraSettingActivity.DEFAULT_INDEX;
                // Case 12 uses the default dialog theme instead of DialogWidth. Its window is made
                // full width (-1 is match parent) with wrap-content height.
                Dialog rateUsDialog = new Dialog(cameraSettingActivity);
                DialogRateUsBinding binding2 = DialogRateUsBinding.inflate(cameraSettingActivity.getLayoutInflater());
                rateUsDialog.setContentView(binding2.getRoot());
                Window windowRate = rateUsDialog.getWindow();
                if (windowRate != null) {
                    WindowUtils.setBackgroundColor(0, windowRate);
                }
                Window windowRate1 = rateUsDialog.getWindow();
                if (windowRate1 != null) {
                    windowRate1.setLayout(-1, -2);
                }
                rateUsDialog.setCancelable(true);
                binding2.exitBtn.setText(cameraSettingActivity.getString(R.string.txtCancel));
                // updateRateUsDialog is applied with 0 before any star gets a listener, so every
                // opening of the dialog starts from that same state.
                cameraSettingActivity.updateRateUsDialog(binding2, 0);
                // Stars rate1 to rate5 get RateUsClickListener modes 0 to 4 in order, and all of
                // them share this binding.
                binding2.rate1.setOnClickListener(new RateUsClickListener(cameraSettingActivity, binding2, 0));
                binding2.rate2.setOnClickListener(new RateUsClickListener(cameraSettingActivity, binding2, 1));
                binding2.rate3.setOnClickListener(new RateUsClickListener(cameraSettingActivity, binding2, 2));
                binding2.rate4.setOnClickListener(new RateUsClickListener(cameraSettingActivity, binding2, 3));
                binding2.rate5.setOnClickListener(new RateUsClickListener(cameraSettingActivity, binding2, 4));
                binding2.exitBtn.setOnClickListener(new DialogDismissListener(rateUsDialog, 6));
                // Done goes to ActionClickListener with mode 2, which receives the binding, the
                // dialog and the activity.
                binding2.doneBtn.setOnClickListener(new ActionClickListener(binding2, rateUsDialog, cameraSettingActivity, 2));
                rateUsDialog.show();
                return;
            }
            default: {
                int settingIndex = CameraSettingActivity.DEFAULT_INDEX;
                // The default branch shares the app through a chooser. The intent is launched by
                // the controller's intentLauncher, with the controller's activity as the context
                // for resources.
                AdDisplayController controller = cameraSettingActivity.getPrefHelper();
                Context context = controller.activity;
                ActivityResultLauncher launcher = controller.intentLauncher;
                AppOpenController appOpenController = AppOpenController.INSTANCE;
                StringDecoder.decode(-8743935848798784240L);
                StringDecoder.decode(-8743935887453489904L);
                // getClass() throws NullPointerException at once when intentLauncher is null,
                // before the enabled check runs.
                launcher.getClass();
                // When AppOpenController.enabled is false, the click does nothing.
                if (AppOpenController.enabled) {
                    AdsManager.INSTANCE.getClass();
                    StringDecoder.decode(-8743929526606924528L);
                    StringDecoder.decode(-8743929565261630192L);
                    // Any exception inside the try is caught and dropped, so a failed share shows
                    // no message. If the override call was reached before the failure, it stays
                    // set.
                    try {
                        // The intent action, MIME type, extra keys and chooser title are all
                        // decoded at run time from the numeric constants. The subject extra is the
                        // app_name resource.
                        Intent intent = new Intent(StringDecoder.decode(-8743929629686139632L));
                        intent.setType(StringDecoder.decode(-8743929745650256624L));
                        intent.putExtra(StringDecoder.decode(-8743929792894896880L), context.getString(R.string.app_name));
                        // The shared text is the decoded prefix, then the app's package name, then
                        // the decoded suffix, with the indentation trimmed.
                        String resource = StringsKt.trimIndent(StringDecoder.decode(-8743929917448948464L) + context.getPackageName()
                                + StringDecoder.decode(-8743930527334304496L));
                        intent.putExtra(StringDecoder.decode(-8743930677658159856L), resource);
                        // The app-open override is switched on before the chooser is launched, and
                        // this branch never switches it off again.
                        AppOpenController.setAppOpenOverride(true);
                        Intent shareIntent = Intent.createChooser(intent, StringDecoder.decode(-8743930789327309552L));
                        launcher.launch(shareIntent);
                    } catch (Exception unused) {
                    }
                }
                return;
            }
        }
    }
}
