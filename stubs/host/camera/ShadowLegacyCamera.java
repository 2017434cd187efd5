// Stand-in for the camera device behind the legacy android.hardware.Camera API (Robolectric's ShadowCamera plus what
// a device does with a preview texture): while the preview runs, a frame reaches the preview SurfaceTexture every
// 33 ms (its frame-available listener fires, as the camera's buffer queue makes it do); the parameters also report
// the lens' view angles. The device has a back camera (0) and a front camera (1), as HostCameraManager describes.
// The frames carry no picture: what the GPU reads back from them is plain.
package host.camera;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import java.lang.ref.WeakReference;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(Camera.class)
public class ShadowLegacyCamera extends ShadowCamera {
    private static final long FRAME_MS = 33;
    private final Handler frames = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::nextFrame;
    private SurfaceTexture previewTexture;

    @Implementation
    protected static int getNumberOfCameras() {
        return 2;
    }

    @Implementation
    protected static void getCameraInfo(int cameraId, Camera.CameraInfo info) {
        info.facing = cameraId == 0 ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        info.orientation = cameraId == 0 ? 90 : 270;
    }

    @Implementation
    protected void setPreviewTexture(SurfaceTexture texture) {
        previewTexture = texture;
    }

    @Override
    @Implementation
    protected Camera.Parameters getParameters() {
        Camera.Parameters parameters = super.getParameters();
        if (parameters.get("horizontal-view-angle") == null) {
            parameters.set("horizontal-view-angle", "60.0");
            parameters.set("vertical-view-angle", "47.0");
        }
        return parameters;
    }

    @Override
    @Implementation
    protected void startPreview() {
        super.startPreview();
        frames.removeCallbacks(frame);
        frames.postDelayed(frame, FRAME_MS);
    }

    @Override
    @Implementation
    protected void stopPreview() {
        super.stopPreview();
        frames.removeCallbacks(frame);
    }

    @Override
    @Implementation
    protected void release() {
        super.release();
        frames.removeCallbacks(frame);
    }

    private void nextFrame() {
        if (!isPreviewing() || previewTexture == null) {
            return;
        }
        ReflectionHelpers.callStaticMethod(SurfaceTexture.class, "postEventFromNative",
                ClassParameter.from(WeakReference.class, new WeakReference<>(previewTexture)));
        frames.postDelayed(frame, FRAME_MS);
    }
}
