package recorder;

/** One surface waiting in a core.SurfaceSet. */
public final class SurfaceEntry {
}
