package app.audio;

import java.nio.ByteBuffer;

/**
 * One input buffer of samples.
 */
public final class InputItem {
    public ByteBuffer data;
}
