package z;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.util.Log;

/**
 * A camera of the camera2 code: R0 is its state (7 and 8 while it waits to be reopened); H and I
 * open its device through the CameraManager.
 */
public final class y_2 {
    public int R0;
    private final CameraManager manager;
    private final String cameraId;
    private final CameraDevice.StateCallback callback;
    private final Handler handler;

    public y_2(CameraManager manager, String cameraId, CameraDevice.StateCallback callback, Handler handler) {
        this.manager = manager;
        this.cameraId = cameraId;
        this.callback = callback;
        this.handler = handler;
    }

    /** Opens the device, also while another client holds it (the framework then hands it over). */
    public void H(boolean fromScheduledReopen) {
        I(fromScheduledReopen);
    }

    /** Opens the device; the state callback hears the outcome. */
    public void I(boolean fromScheduledReopen) {
        try {
            manager.openCamera(cameraId, callback, handler);
        } catch (CameraAccessException | SecurityException e) {
            Log.e("Camera", "Unable to open camera " + cameraId + (fromScheduledReopen ? " on reopen" : ""), e);
        }
    }
}
