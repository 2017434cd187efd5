package core;

/** The time base the encoder input is stamped in. */
public enum SurfaceProvider {
    UPTIME, REALTIME
}
