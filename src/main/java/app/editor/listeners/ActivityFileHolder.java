package app.editor.listeners;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoRotateActivity;

import java.io.File;

/**
 * Immutable pair of an activity and a file; neither value is checked for null.
 */
public final class ActivityFileHolder {
    public final VideoRotateActivity activity;
    public final File file;

    public ActivityFileHolder(VideoRotateActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }
}
