package z;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * A camera capture session with the capture requests b that wait to be issued; a_3 is the lock
 * that guards b.
 */
public final class d1_2 {
    public final Object a_3 = new Object();
    public final List<CaptureRequest> b = new ArrayList<>();
    private final CameraCaptureSession session;
    private final Handler handler;

    public d1_2(CameraCaptureSession session, Handler handler) {
        this.session = session;
        this.handler = handler;
    }

    /** Issues requests to the session as one burst. */
    public void j(List<CaptureRequest> requests) {
        try {
            session.captureBurst(new ArrayList<>(requests), null, handler);
        } catch (CameraAccessException e) {
            Log.e("CaptureSession", "Unable to access camera: " + e.getMessage());
        }
    }
}
