package app.decoder;

import java.nio.ByteBuffer;

/**
 * An input buffer of a decoder: the sample data, its time and its flags (4 is end of stream).
 */
public class DecoderBuffer {
    public ByteBuffer data;
    public long timeUs;
    public int flags;
    public boolean skipped;

    public void addFlag(int flag) {
        this.flags |= flag;
    }

    public boolean hasFlag(int flag) {
        return (this.flags & flag) == flag;
    }

    /** Makes data able to hold size bytes, keeping what it holds. */
    public void ensureSize(int size) {
        if (this.data == null) {
            this.data = ByteBuffer.allocateDirect(size);
        } else if (this.data.capacity() - this.data.position() < size) {
            ByteBuffer grown = ByteBuffer.allocateDirect(this.data.position() + size);
            this.data.flip();
            grown.put(this.data);
            this.data = grown;
        }
    }

    /** Marks the buffer as one the decoder is to decode but not output. */
    public void skip() {
        this.skipped = true;
    }
}
