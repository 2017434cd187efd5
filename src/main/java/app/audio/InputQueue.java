package app.audio;

import app.decoder.DecoderBuffer;

/**
 * Decoder input buffers waiting to be filled.
 */
public interface InputQueue {
    /** The next buffer to fill, or null when none is free. */
    DecoderBuffer nextInput();

    boolean isEndOfStream();
}
