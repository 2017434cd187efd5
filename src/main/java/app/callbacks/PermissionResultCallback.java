package app.callbacks;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import app.camera.ui.HdCollageFragment;
import app.camera.ui.PhotoFragment;
import controller.CameraSettings;

/**
 * Result of the location permission request of a photo tab. Mode 2 belongs to the collage screen,
 * mode 3 to the photo screen. The result maps each requested permission to whether it was granted;
 * the tab's location setting is turned on when any of them was granted and off otherwise.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
    public final Object fragment;
    public final int mode;

    public PermissionResultCallback(Object fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onActivityResult(Object result) {
        CameraSettings settings;
        switch (this.mode) {
            case 2:
                settings = ((HdCollageFragment) this.fragment).cameraSettings;
                break;
            default:
                settings = ((PhotoFragment) this.fragment).cameraSettings;
                break;
        }
        if (settings == null) {
            return;
        }
        boolean granted = false;
        for (Object value : ((Map) result).values()) {
            if (Boolean.TRUE.equals(value)) {
                granted = true;
                break;
            }
        }
        settings.setLocationEnabled(granted);
    }
}
