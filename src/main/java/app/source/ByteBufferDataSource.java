package app.source;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/**
 * Media data read from a byte buffer (up to its limit), for a retriever or an extractor.
 */
public final class ByteBufferDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /** Copies up to size bytes from position on into bytes at offset; -1 past the end. */
    @Override
    public int readAt(long position, byte[] bytes, int offset, int size) {
        if (position >= this.buffer.limit()) {
            return -1;
        }
        ByteBuffer view = this.buffer.duplicate();
        view.position((int) position);
        int count = Math.min(size, view.remaining());
        view.get(bytes, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return this.buffer.limit();
    }

    @Override
    public void close() {
    }
}
