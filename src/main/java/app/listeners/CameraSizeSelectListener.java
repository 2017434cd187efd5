/*
 * Applies a size picked from a list to one camera setting. It shows the size's text on the
 * settings screen, stores the picked index in the settings manager and closes the picker dialog.
 * The mode fixed at construction chooses the target: 0 for rear video, 1 for front photo, and any
 * other value for rear photo. It is a Kotlin two-argument function, called with the chosen
 * CameraPhotoVideoSize and its Integer position, and always returns Unit.
 */
package app.listeners;

import kotlin.Unit;
import android.app.Dialog;

import kotlin.jvm.functions.Function2;
import android.widget.TextView;

import app.camera.model.CameraPhotoVideoSize;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivitySettingsBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraSettingActivity;
import controller.CameraSettings;

/**
 * Applies a picked size: mode 0 rear video, mode 1 front photo, any other mode rear photo.
 */
public final class CameraSizeSelectListener implements Function2 {
    /**
     * Only 0 and 1 have their own branches; every other value updates the rear photo size.
     */
    public final int mode;
    public final CameraSettingActivity activity;
    public final Dialog dialog;

    public CameraSizeSelectListener(CameraSettingActivity cameraSettingActivity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = cameraSettingActivity;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object sizeObject, Object indexObject) {
        final int currentMode = this.mode;
        final Unit unit = Unit.INSTANCE;
        final Dialog dialog = this.dialog;
        final CameraSettingActivity cameraSettingActivity = this.activity;
        // The casts throw ClassCastException if the caller passes other types. The index is
        // unboxed here, so a null index throws before anything changes.
        final CameraPhotoVideoSize cameraPhotoVideoSize = (CameraPhotoVideoSize) sizeObject;
        final int index = ((Integer) indexObject).intValue();
        switch (currentMode) {
            case 0:
                int defaultIndex = CameraSettingActivity.DEFAULT_INDEX;
                // getClass() on the size throws NullPointerException for a null size, before any
                // label text changes.
                cameraPhotoVideoSize.getClass();
                TextView textView = ((ActivitySettingsBinding) cameraSettingActivity.getBinding()).txtRearVideoSize;
                String str = cameraPhotoVideoSize.sizesTexts;
                textView.setText(str);
                CameraSettings cameraSettings = cameraSettingActivity.settingsManager;
                if (cameraSettings != null) {
                    // Only the index is stored, while the label text comes from the size object.
                    // The two stay consistent only if the index refers to that same size.
                    cameraSettings.setRearVideoSizeIndex(index);
                }
                // The dialog closes even when there is no settings manager, so the label can
                // change without the choice being saved.
                dialog.dismiss();
                break;
            case 1:
                int defaultIndex2 = CameraSettingActivity.DEFAULT_INDEX;
                cameraPhotoVideoSize.getClass();
                TextView textView2 = ((ActivitySettingsBinding) cameraSettingActivity.getBinding()).txtFrontPhotoSize;
                String str2 = cameraPhotoVideoSize.sizesTexts;
                textView2.setText(str2);
                CameraSettings cameraSettings2 = cameraSettingActivity.settingsManager;
                if (cameraSettings2 != null) {
                    cameraSettings2.setFrontPhotoSizeIndex(index);
                }
                // As in the rear video branch, the dialog closes whether or not the front photo
                // index was saved.
                dialog.dismiss();
                break;
            default:
                int defaultIndex3 = CameraSettingActivity.DEFAULT_INDEX;
                cameraPhotoVideoSize.getClass();
                TextView textView3 = ((ActivitySettingsBinding) cameraSettingActivity.getBinding()).txtRearPhotoSize;
                String str3 = cameraPhotoVideoSize.sizesTexts;
                textView3.setText(str3);
                CameraSettings cameraSettings3 = cameraSettingActivity.settingsManager;
                if (cameraSettings3 != null) {
                    cameraSettings3.setRearPhotoSizeIndex(index);
                }
                // The fallback branch ends the same way: the label is updated and the dialog
                // closes even if nothing was stored.
                dialog.dismiss();
                break;
        }
        return unit;
    }
}
