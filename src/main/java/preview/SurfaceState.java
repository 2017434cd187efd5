package preview;

import android.view.Surface;

/**
 * The surface a preview currently gives the camera, or null.
 */
public final class SurfaceState {
    public Surface surface;
}
