/*
 * Runs as the Kotlin two-argument callback when a front-camera video size is picked. It shows the
 * chosen size's text in the settings screen and stores the chosen index in the camera settings.
 * Then it dismisses the picker dialog and returns Unit.
 */
package app.listeners;

import kotlin.Unit;
import android.app.Dialog;

import kotlin.jvm.functions.Function2;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivitySettingsBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraSettingActivity;

import java.util.ArrayList;

import app.camera.model.CameraPhotoVideoSize;
import controller.CameraSettings;

public final class VideoSizeSelectedAction implements Function2 {
    public final Dialog dialog;
    public final ArrayList sizes;
    public final CameraSettingActivity activity;

    public VideoSizeSelectedAction(CameraSettingActivity cameraSettingActivity, ArrayList arrayList, Dialog dialog) {
        this.activity = cameraSettingActivity;
        this.sizes = arrayList;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object selectedSize, Object p2) {
        CameraPhotoVideoSize cameraSize = (CameraPhotoVideoSize) selectedSize;
        // The second argument is unboxed to int, so a null index throws NullPointerException
        // before anything updates.
        int selectedIndex = (Integer) p2;
        int defaultIndex = CameraSettingActivity.DEFAULT_INDEX;
        ((ActivitySettingsBinding) this.activity.getBinding()).txtFrontVideoSize.setText(cameraSize.sizesTexts);
        // With an empty size list the label still changes, but no index is saved. A null settings
        // manager also skips the save.
        if (!this.sizes.isEmpty()) {
            CameraSettings settings = this.activity.settingsManager;
            if (settings != null) {
                settings.setFrontVideoSizeIndex(selectedIndex);
            }
        }
        // Dismissed on every successful call, whether or not the index was stored.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
