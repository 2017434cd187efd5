package z;

import android.hardware.camera2.CameraDevice;

/**
 * The device state callback of camera f: d tells whether the camera resumes actively, e is the
 * last device error it was told of.
 */
public final class x_2 {
    public final y_2 f;
    public boolean d;
    public int e;

    public x_2(y_2 camera) {
        this.f = camera;
    }

    /** Whether the reopen should take the device over: active resuming after an in-use error. */
    public boolean c() {
        return d && (e == CameraDevice.StateCallback.ERROR_CAMERA_IN_USE
                || e == CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE);
    }
}
