/*
 * Pairs a frame's fixed index and source format with retry, deadline and timestamp values that
 * callers update in place.
 */
package app.audio;

import androidx.media3.common.Format;

public final class FrameState {

    // ── Final ────────

    public final int index;
    public final Format source;

    // ── Mutable state ────────

    public int retries;
    public long deadline;
    public long timestamp;

    // ── Construction ────────

    public FrameState(int index, Format source) {
        this.index = index;
        this.source = source;
    }
}
