package core;

/** The SurfaceSet the surface updates (TaskRunnable case 7) work on. */
public final class SurfaceSetImpl extends SurfaceSet {
}
