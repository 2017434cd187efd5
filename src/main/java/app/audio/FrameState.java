package app.audio;

import media.TrackFormat;

/**
 * Only index and source are set here; retries, deadline and timestamp start at zero.
 */
public final class FrameState {

    // ── Final ────────

    public final int index;
    public final TrackFormat source;

    // ── Mutable state ────────

    public int retries;
    public long deadline;
    public long timestamp;

    // ── Construction ────────

    public FrameState(int index, TrackFormat source) {
        this.index = index;
        this.source = source;
    }
}
