package media;

import android.database.ContentObserver;
import android.os.Handler;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;

/**
 * Observes the MediaStore image and video tables for the camera screen (registered in onResume,
 * unregistered in onPause and onDestroy). Any change reloads the thumbnail of the newest photo or
 * video.
 */
public final class Mode extends ContentObserver {
    public final CameraMainActivity activity;

    public Mode(CameraMainActivity activity, Handler handler) {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onChange(boolean selfChange) {
        activity.startBackgroundLoading();
    }
}
