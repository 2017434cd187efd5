package app.surface;

import app.camera.core.SurfaceListener;
import app.future.SurfaceRequestHolder;

/**
 * What a preview implementation holds for its current surface: the request it serves, the listener
 * told when the surface goes, and the step that applies the view transform (cleared with the
 * surface).
 */
public final class SurfaceProviderImpl {
    public Runnable transformer;
    public SurfaceRequestHolder surfaceRequest;
    public SurfaceListener surfaceListener;
}
