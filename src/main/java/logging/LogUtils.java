package logging;

import android.app.Activity;
import android.util.Log;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.panoramaView.PanoramaProgressBar;

/**
 * Logging of the camera screens; as a listener (kind 19) it logs the sweep direction the panorama
 * bar settled on.
 */
public final class LogUtils implements PanoramaProgressBar.OnDirectionChangeListener {
    private static final String TAG = "Camera";

    public final int kind;

    public LogUtils(int kind) {
        this.kind = kind;
    }

    /** Appends the activity's name and message to builder and logs the result. */
    public static void appendMessage(Activity activity, StringBuilder builder, String message) {
        builder.append(activity.getClass().getSimpleName()).append(message);
        Log.d(TAG, builder.toString());
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    @Override
    public void onDirectionChange(int direction) {
        Log.d(TAG, "panorama direction " + direction);
    }
}
