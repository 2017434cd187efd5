// Stands in for the phone's shared storage: the public directories (DCIM, Pictures, Movies, ...) lie under the
// external-storage root, as on a phone, so FileProvider's external-path root covers a file in DCIM/Camera.
package host.camera;

import android.os.Environment;
import java.io.File;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

@Implements(Environment.class)
public class HostSharedStorage extends ShadowEnvironment {
    @Implementation
    protected static File getExternalStoragePublicDirectory(String type) {
        File root = getExternalStorageDirectory();
        if (type == null) return root;
        File dir = new File(root, type);
        dir.mkdirs();
        return dir;
    }
}
