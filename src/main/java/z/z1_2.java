package z;

import android.hardware.camera2.CameraCaptureSession;

/**
 * A synchronized capture session: the camera session and the state callback that is told when a
 * session closes (c).
 */
public final class z1_2 {
    public final CameraCaptureSession session;
    private final CameraCaptureSession.StateCallback callback;

    public z1_2(CameraCaptureSession session, CameraCaptureSession.StateCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    /** Tells the state callback that closed has closed. */
    public void c(z1_2 closed) {
        callback.onClosed(closed.session);
    }
}
