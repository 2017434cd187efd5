/*
 * Obtains the CameraManager once at construction and passes characteristics lookups through it,
 * turning each failure into a CameraWrapperException with a reason code.
 */
package camera;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/** The camera service, with its failures reported as CameraWrapperException. */
public class CameraWrapper {
    public final CameraManager cameraManager;

    public CameraWrapper(Context context) {
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraWrapperException {
        try {
            return cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            // Keeps the platform's access-error reason as the code.
            throw new CameraWrapperException(e.getReason(), e);
        } catch (IllegalArgumentException | SecurityException e) {
            // These failures carry no access reason, so they are reported with the code -1.
            throw new CameraWrapperException(-1, e);
        }
    }
}
