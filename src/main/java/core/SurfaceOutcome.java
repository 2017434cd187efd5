package core;

/** The outcome of a surface request, as handed to camera.SurfaceRequestSink. */
public final class SurfaceOutcome {
}
