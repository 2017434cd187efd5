package capture;

import camera.CameraHelper;

/**
 * A capture session and the camera helper it works with.
 */
public final class CaptureSession {
    public CameraHelper helper;

    public CaptureSession(CameraHelper helper) {
        this.helper = helper;
    }
}
