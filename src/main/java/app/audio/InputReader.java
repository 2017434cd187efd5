package app.audio;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/**
 * Reads the samples of an item one at a time: read(true) fills data with the next sample,
 * read(false) fills info with its time and flags.
 */
public abstract class InputReader {
    public ByteBuffer data;
    public MediaCodec.BufferInfo info;

    public abstract boolean isEndOfStream();

    public abstract boolean read(boolean sampleData);

    public abstract void release();
}
