package app.logging;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;

import kotlin.NoWhenBranchMatchedException;

/**
 * Reports impossible branches (a when over an enum that matched nothing) and logs messages.
 * An instance is also an activity-result callback whose mode picks the body.
 */
public final class Logger2 implements ActivityResultCallback {
    private static final String TAG = "Camera";

    public final int mode;

    private Logger2() {
        this.mode = -1;
    }

    public Logger2(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 17: the mail app the feedback screen handed its message to has returned; the feedback
     * screen has already closed and nothing more is needed.
     * Mode 21: the gallery's write-access request for its media has returned, granted or not: it is
     * asked once, so writeAccessGranted is stored and the gallery does not ask again.
     */
    @Override
    public void onActivityResult(Object result) {
        switch (mode) {
            case 17:
                return;
            case 21:
                HdCameraApplication.app.getSharedPreferences("WaterReminderApp", 0).edit()
                        .putBoolean("writeAccessGranted", true).apply();
                return;
            default:
                throw new IllegalStateException("Logger2 mode " + mode);
        }
    }

    /** A when over an enum matched no branch: throws NoWhenBranchMatchedException. */
    public static void reportUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void log(String message) {
        Log.e(TAG, message);
    }
}
