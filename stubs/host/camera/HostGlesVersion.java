// Stands in for the phone's GPU as the activity manager reports it: every device configuration says OpenGL ES 2.0
// (reqGlEsVersion 0x20000), which the live filters (GPUImage) ask for before they render.
package host.camera;

import android.app.ActivityManager;
import android.content.pm.ConfigurationInfo;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

@Implements(ActivityManager.class)
public class HostGlesVersion extends ShadowActivityManager {
    @Override
    @Implementation
    protected ConfigurationInfo getDeviceConfigurationInfo() {
        ConfigurationInfo info = super.getDeviceConfigurationInfo();
        if (info.reqGlEsVersion == 0) info.reqGlEsVersion = 0x20000;
        return info;
    }
}
