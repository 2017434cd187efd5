package player;

import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

/**
 * A load control that keeps 50 s of media buffered (both the least and the most) and starts
 * playback after bufferForPlaybackMs, or bufferForPlaybackAfterRebufferMs after a rebuffer; the
 * same for local files. Other thresholds are DefaultLoadControl's defaults.
 */
public final class BufferLoadControl extends DefaultLoadControl {
    public static final int BUFFER_MS = 50000;

    public BufferLoadControl(DefaultAllocator allocator, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs) {
        super(allocator,
                BUFFER_MS, BUFFER_MS, BUFFER_MS, BUFFER_MS,
                bufferForPlaybackMs, bufferForPlaybackMs,
                bufferForPlaybackAfterRebufferMs, bufferForPlaybackAfterRebufferMs,
                DEFAULT_TARGET_BUFFER_BYTES,
                DEFAULT_PRIORITIZE_TIME_OVER_SIZE_THRESHOLDS, DEFAULT_PRIORITIZE_TIME_OVER_SIZE_THRESHOLDS,
                DEFAULT_BACK_BUFFER_DURATION_MS, DEFAULT_RETAIN_BACK_BUFFER_FROM_KEYFRAME);
    }

    /** Throws IllegalArgumentException "name1 cannot be less than name2" when value1 < value2. */
    public static void assertGreaterOrEqual(int value1, int value2, String name1, String name2) {
        if (value1 < value2) {
            throw new IllegalArgumentException(name1 + " cannot be less than " + name2);
        }
    }
}
