package panorama;

import android.hardware.Camera;

/**
 * The one opened legacy camera the panorama screen previews from: its id (the first back camera,
 * else camera 0), the opened camera and how many users hold it.
 */
public final class CameraHolder {
    public static final Companion instance = new Companion();

    public final Integer cameraId;
    public Camera camera;
    public int refCount;

    public CameraHolder(Integer cameraId) {
        this.cameraId = cameraId;
    }

    /** Opens the camera (or hands out the one already open) and counts the user. */
    public synchronized Camera openCamera(int id) {
        if (camera == null) {
            try {
                camera = Camera.open(id);
            } catch (RuntimeException e) {
                throw new CameraOpenException(e);
            }
        }
        refCount++;
        return camera;
    }

    /** Releases the camera once no user holds it any more. */
    public synchronized void release() {
        if (refCount <= 0 && camera != null) {
            camera.release();
            camera = null;
            refCount = 0;
        }
    }

    public static final class Companion {
        private CameraHolder shared;

        /** The shared holder, or null on a device without a camera. */
        public synchronized CameraHolder getSharedInstance() {
            if (shared == null) {
                int count = Camera.getNumberOfCameras();
                if (count <= 0) {
                    return null;
                }
                int id = 0;
                Camera.CameraInfo info = new Camera.CameraInfo();
                for (int i = 0; i < count; i++) {
                    Camera.getCameraInfo(i, info);
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        id = i;
                        break;
                    }
                }
                shared = new CameraHolder(id);
            }
            return shared;
        }
    }
}
