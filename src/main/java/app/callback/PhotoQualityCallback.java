package app.callback;

import android.app.Dialog;

import java.io.File;

import app.util.PreferenceStore;

import app.editor.listeners.VideoCutFinishRunnable;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraSettingActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoCutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback; kind picks the body, first and second are what it works on.
 * Kind 16: the row picked in the photo quality dialog of the settings screen (first:
 * CameraSettingActivity, second: the dialog). The position is stored as the photo quality, the
 * screen's quality title follows and the dialog closes.
 * Kind 25: the outcome of a video trim (Boolean) for the cut screen (first: VideoCutActivity,
 * second: the output File). The finish step runs on the main thread: on success it returns the
 * file, otherwise it takes the failure path.
 */
public final class PhotoQualityCallback implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PhotoQualityCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 16: {
                CameraSettingActivity activity = (CameraSettingActivity) first;
                PreferenceStore store = activity.preferenceStore;
                if (store != null) {
                    // putInt takes the value first and the key second.
                    store.putInt((Integer) p, activity.getString(R.string.camera_image_quality_preference));
                }
                activity.updatePhotoQualityTitle(activity.photoQualityOptions);
                ((Dialog) second).dismiss();
                return Unit.INSTANCE;
            }
            case 25: {
                VideoCutActivity activity = (VideoCutActivity) first;
                File file = (File) second;
                boolean success = (Boolean) p;
                activity.runOnUiThread(new VideoCutFinishRunnable(activity, file, success ? 1 : 0));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("PhotoQualityCallback kind " + kind);
        }
    }
}
