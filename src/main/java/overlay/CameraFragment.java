package overlay;

import androidx.lifecycle.Lifecycle;

/** The lifecycle events the copied process-lifecycle code sends. */
public final class CameraFragment {
    public static final Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;

    private CameraFragment() {
    }
}
