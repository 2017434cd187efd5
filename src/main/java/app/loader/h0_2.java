/*
 * Turns bytes or files into the data a loader passes on, and the kind chosen at construction
 * decides the form. getDataClass must agree with what fromBytes and fromFile return for that kind.
 * close releases that data afterwards.
 */
package app.loader;

import androidx.core.util.Pools;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.List;

/**
 * Turns loaded bytes or files into the data a loader hands on: kind 1 gives a ByteBuffer, other
 * kinds an InputStream. Kind 10 also combines loaders into one.
 */
public final class h0_2 {
    public final int kind;

    public h0_2(int kind) {
        this.kind = kind;
    }

    public Class getDataClass() {
        return this.kind == 1 ? ByteBuffer.class : InputStream.class;
    }

    public Object fromBytes(byte[] bytes) {
        return this.kind == 1 ? ByteBuffer.wrap(bytes) : new ByteArrayInputStream(bytes);
    }

    public Object fromFile(File file) throws IOException {
        if (this.kind == 1) {
            // The mapping stays valid after the RandomAccessFile is closed, so the
            // try-with-resources frees the file handle without spoiling the returned buffer. The
            // whole file is mapped, starting at offset 0.
            try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
                FileChannel channel = raf.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        }
        // The stream is left open for the caller, who later passes it back to close.
        return new FileInputStream(file);
    }

    public void close(Object data) throws IOException {
        // A ByteBuffer is not Closeable, so for kind 1 data this does nothing.
        if (data instanceof Closeable) {
            ((Closeable) data).close();
        }
    }

    public b_2 build(List loaders, Pools.Pool pool) {
        // The combined loader is created with kind 2, whatever this object's own kind is.
        return new b_2(2, loaders, pool);
    }
}
