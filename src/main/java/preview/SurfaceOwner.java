package preview;

/**
 * A preview implementation that owns a surface for the camera.
 */
public final class SurfaceOwner {
    public final SurfaceState state = new SurfaceState();
}
