// Stands in for the device's video encoder input: a persistent input Surface (a buffer queue the encoder reads its
// frames from) that the codec takes as its input.
package host.camera;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.view.Surface;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;

@Implements(MediaCodec.class)
public class HostVideoEncoder extends ShadowMediaCodec {
    @Implementation
    protected static Surface createPersistentInputSurface() {
        return new Surface(new SurfaceTexture(false));
    }

    /** The codec reads its input from the persistent surface it was given; a plain Surface serves here. */
    @Implementation
    protected void setInputSurface(Surface surface) {
    }
}
