// Stands in for the GPU side of a GLSurfaceView, as Robolectric's own GL shadow does: no GL thread is paused or
// resumed and no surface is handed over (the host has no GPU); the view's holder is HostSurfaceView's.
package host.camera;

import android.opengl.GLSurfaceView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GLSurfaceView.class)
public class HostGLSurfaceView extends HostSurfaceView {
    @Implementation
    protected void onPause() {
    }

    @Implementation
    protected void onResume() {
    }
}
