/*
 * Handles permission-request results for the main camera activity, with the mode set at
 * construction choosing how the result is judged. Mode 0 checks the activity's audio permissions
 * and mode 1 the full required set; both re-query the system instead of reading the map. The other
 * mode reads the granted flags in the result map. Granted outcomes call onPermissionGranted and
 * denied ones call showPermissionRationale, except that mode 0 never calls onPermissionGranted.
 */
package app.listeners;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;
import androidx.activity.result.ActivityResultCallback;

import app.view.ViewUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class CameraMainResultCallback implements ActivityResultCallback {
    public final int mode;
    public final CameraMainActivity activity;

    public CameraMainResultCallback(CameraMainActivity cameraMainActivity, int i) {
        this.mode = i;
        this.activity = cameraMainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.mode) {
            case 0:
                Map permissions = (Map) obj;
                int i = CameraMainActivity.STABLE;
                // Only a denial does anything here; when the audio permissions are held, the
                // callback returns with no further action.
                if (!ViewUtils.hasPermissions(this.activity, this.activity.audioPermissions)) {
                    this.activity.showPermissionRationale();
                    return;
                }
                return;
            case 1:
                Map permissionResult = (Map) obj;
                int i2 = CameraMainActivity.STABLE;
                CameraMainActivity cameraMainActivity = this.activity;
                // The permissions are re-checked rather than taken from the result map.
                if (ViewUtils.hasPermissions(cameraMainActivity, ViewUtils.getRequiredPermissions(cameraMainActivity))) {
                    cameraMainActivity.onPermissionGranted();
                } else {
                    cameraMainActivity.showPermissionRationale();
                }
                return;
            default:
                Map permissionsMap = (Map) obj;
                int i3 = CameraMainActivity.STABLE;
                Collection<Boolean> values = permissionsMap.values();
                // True only if every requested permission was granted
                boolean z = true;
                // An empty map leaves z true, so a request that returns no entries counts as
                // granted. Otherwise one false value stops the scan and makes z false; for
                // example, {camera=true, audio=false} ends with z false.
                if (!(values instanceof Collection) || !values.isEmpty()) {
                    Iterator<Boolean> it = values.iterator();
                    while (it.hasNext()) {
                        if (!((Boolean) it.next()).booleanValue()) {
                            z = false;
                            break;
                        }
                    }
                }
                if (!z) {
                    // A denial shows the rationale only when isRationaleShown is set; otherwise it
                    // is ignored.
                    if (this.activity.isRationaleShown) {
                        this.activity.showPermissionRationale();
                        return;
                    }
                    return;
                }
                this.activity.onPermissionGranted();
                return;
        }
    }
}
