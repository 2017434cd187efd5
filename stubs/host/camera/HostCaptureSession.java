// Stands in for the camera sensor and HAL behind a capture session: each request is answered as a HAL answers it,
// a plain-colour frame drawn into every target surface and the capture reported started and completed with a
// result that echoes the request's 3A and zoom settings; a repeating request is answered ~15 times a second.
package host.camera;

import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.impl.CameraCaptureSessionImpl;
import android.hardware.camera2.impl.CameraMetadataNative;
import android.hardware.camera2.impl.PhysicalCaptureResultInfo;
import android.view.Surface;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCaptureResult;

@Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
public class HostCaptureSession extends ShadowCameraCaptureSessionImpl {
    static final AtomicInteger sequenceIds = new AtomicInteger();
    static final AtomicLong frameNumbers = new AtomicLong();
    static final CaptureRequest.Key<?>[] ECHOED = {CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AE_MODE,
            CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.FLASH_MODE, CaptureRequest.CONTROL_ZOOM_RATIO,
            CaptureRequest.SCALER_CROP_REGION, CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION};

    @RealObject CameraCaptureSessionImpl session;
    volatile Thread repeating;

    @Override
    @Implementation
    protected int setSingleRepeatingRequest(CaptureRequest request, Executor executor,
            CameraCaptureSession.CaptureCallback callback) {
        stopRepeatingLoop();
        int id = sequenceIds.incrementAndGet();
        Thread sensor = new Thread(() -> {
            while (repeating == Thread.currentThread()) {
                deliver(request, executor, callback, id);
                try {
                    Thread.sleep(66);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "host-camera-sensor");
        sensor.setDaemon(true);
        repeating = sensor;
        sensor.start();
        return id;
    }

    @Override
    @Implementation
    protected int captureSingleRequest(CaptureRequest request, Executor executor,
            CameraCaptureSession.CaptureCallback callback) {
        int id = sequenceIds.incrementAndGet();
        deliver(request, executor, callback, id);
        return id;
    }

    @Implementation
    protected int captureBurstRequests(List<CaptureRequest> requests, Executor executor,
            CameraCaptureSession.CaptureCallback callback) {
        int id = sequenceIds.incrementAndGet();
        for (CaptureRequest r : requests) deliver(r, executor, callback, id);
        return id;
    }

    @Implementation
    protected void stopRepeating() {
        stopRepeatingLoop();
    }

    @Implementation
    protected void abortCaptures() {
    }

    @Override
    @Implementation
    protected void close() {
        stopRepeatingLoop();
        super.close();
    }

    void stopRepeatingLoop() {
        Thread t = repeating;
        repeating = null;
        if (t != null) t.interrupt();
    }

    /** One frame: drawn into each target surface (an ImageReader's surface then holds an Image), then reported. */
    void deliver(CaptureRequest request, Executor executor, CameraCaptureSession.CaptureCallback callback, int id) {
        long frame = frameNumbers.incrementAndGet();
        long timestamp = System.nanoTime();
        for (Surface surface : request.getTargets()) {
            try {
                synchronized (HostCaptureSession.class) {
                    HostCameraImage.framePosting(surface, timestamp);
                    Canvas canvas = surface.lockCanvas(null);
                    canvas.drawColor(Color.rgb(90, 120, 200));
                    surface.unlockCanvasAndPost(canvas);
                }
            } catch (RuntimeException released) {
                HostCameraImage.frameDropped(surface);
                // the surface's consumer has gone (a closed reader or a destroyed preview): a HAL drops the buffer
            }
        }
        if (callback == null) return;
        TotalCaptureResult result = new TotalCaptureResult("0", new CameraMetadataNative(), request, id, frame,
                new ArrayList<>(), id, new PhysicalCaptureResultInfo[0]);
        ShadowCaptureResult md = Shadow.extract(result);
        md.set(CaptureResult.SENSOR_TIMESTAMP, timestamp);
        md.set(CaptureResult.CONTROL_AF_STATE, CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED);
        md.set(CaptureResult.CONTROL_AE_STATE, CaptureResult.CONTROL_AE_STATE_CONVERGED);
        md.set(CaptureResult.CONTROL_AWB_STATE, CaptureResult.CONTROL_AWB_STATE_CONVERGED);
        md.set(CaptureResult.FLASH_STATE, CaptureResult.FLASH_STATE_READY);
        for (CaptureRequest.Key k : ECHOED) {
            Object v = request.get(k);
            if (v != null) md.set(new CaptureResult.Key(k.getName(), v.getClass()), v);
        }
        CameraCaptureSession me = session;
        executor.execute(() -> {
            callback.onCaptureStarted(me, request, timestamp, frame);
            callback.onCaptureCompleted(me, request, result);
            callback.onCaptureSequenceCompleted(me, id, frame);
        });
    }
}
