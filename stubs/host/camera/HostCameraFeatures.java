// Stands in for the device's declared camera features (android.hardware.camera, .camera.any, .camera.front): the
// device that HostCameraManager describes has a back and a front camera, so the package manager reports them.
package host.camera;

import android.app.ApplicationPackageManager;
import android.content.pm.PackageManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class HostCameraFeatures extends ShadowApplicationPackageManager {
    @Override
    @Implementation
    protected boolean hasSystemFeature(String name) {
        return super.hasSystemFeature(name) || PackageManager.FEATURE_CAMERA.equals(name)
                || PackageManager.FEATURE_CAMERA_ANY.equals(name) || PackageManager.FEATURE_CAMERA_FRONT.equals(name);
    }
}
