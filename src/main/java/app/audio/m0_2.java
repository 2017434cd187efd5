package app.audio;

import androidx.media3.common.Format;
import androidx.media3.common.PlaybackParameters;

import java.nio.ByteBuffer;

/**
 * An audio output that buffers are queued to.
 */
public interface m0_2 {
    void D(boolean enabled) throws l0_2;

    /** The current output position in microseconds. */
    long H();

    /** How well the format is supported. */
    int J(Format format) throws l0_2;

    void O(PlaybackParameters parameters);

    void q(int index, ByteBuffer buffer, long timestamp, int flags) throws l0_2;
}
