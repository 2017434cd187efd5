package app.camera.ui;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;

/**
 * Camera capability checks of the photo screen.
 */
public final class CamSpecialUtil {
    private CamSpecialUtil() {
    }

    /**
     * True when any camera of the device offers the HDR scene mode; false without a camera
     * service or when the cameras cannot be read.
     */
    public static boolean isHDRSupported(Context context) {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return false;
        }
        try {
            for (String id : manager.getCameraIdList()) {
                int[] modes = manager.getCameraCharacteristics(id)
                        .get(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES);
                if (modes == null) {
                    continue;
                }
                for (int mode : modes) {
                    if (mode == CameraMetadata.CONTROL_SCENE_MODE_HDR) {
                        return true;
                    }
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return false;
    }
}
