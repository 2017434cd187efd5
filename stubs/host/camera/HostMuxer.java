// Stands in for the device's MP4 writer behind MediaMuxer. The file it writes is not a playable MP4 (Robolectric's own
// MediaMuxer shadow writes bare samples): it holds the track formats, the orientation hint and every sample with its
// time and flags, in the order written, so that the MediaExtractor stand-in (HostExtractor) reads the tracks back.
package host.camera;

import android.media.MediaFormat;
import android.media.MediaMuxer;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(MediaMuxer.class)
public class HostMuxer {
    static final byte[] MAGIC = {'H', 'O', 'S', 'T', 'M', 'U', 'X', '1'};
    static final byte TRACK = 'T', SAMPLE = 'S', ORIENTATION = 'O';
    static final AtomicLong handles = new AtomicLong();
    static final Map<Long, Output> outputs = new ConcurrentHashMap<>();
    /** Streams this stand-in opened for a path, found again by the descriptor MediaMuxer hands to nativeSetup. */
    static final Map<FileDescriptor, FileOutputStream> opened = new ConcurrentHashMap<>();
    /**
     * Descriptors a writer was handed (a media store entry's): the native writer keeps its own duplicate, so closing
     * the caller's ParcelFileDescriptor right after set-up leaves the writer's open; HostFileDescriptor defers that
     * close to the writer's release.
     */
    static final Map<FileDescriptor, Runnable> held = new ConcurrentHashMap<>();

    static final class Output {
        final FileOutputStream stream;
        final DataOutputStream data;
        final boolean owned;
        final FileDescriptor fd;
        int tracks;

        Output(FileOutputStream stream, boolean owned) throws IOException {
            this.stream = stream;
            this.owned = owned;
            fd = stream.getFD();
            if (!owned) held.put(fd, () -> {});
            data = new DataOutputStream(stream);
            data.write(MAGIC);
        }
    }

    @RealObject MediaMuxer muxer;

    @Implementation
    protected void __constructor__(String path, int format) throws IOException {
        FileOutputStream out = new FileOutputStream(path);
        opened.put(out.getFD(), out);
        Shadow.invokeConstructor(MediaMuxer.class, muxer, ClassParameter.from(FileDescriptor.class, out.getFD()),
                ClassParameter.from(int.class, format));
    }

    @Implementation
    protected static long nativeSetup(FileDescriptor fd, int format) throws IOException {
        FileOutputStream own = opened.remove(fd);
        long handle = handles.incrementAndGet();
        outputs.put(handle, new Output(own != null ? own : new FileOutputStream(fd), own != null));
        return handle;
    }

    @Implementation
    protected static int nativeAddTrack(long handle, String[] keys, Object[] values) {
        Output o = outputs.get(handle);
        try {
            synchronized (o) {
                o.data.writeByte(TRACK);
                o.data.writeInt(o.tracks);
                o.data.writeInt(keys.length);
                for (int i = 0; i < keys.length; i++) writeValue(o.data, keys[i], values[i]);
                return o.tracks++;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void writeValue(DataOutputStream data, String key, Object value) throws IOException {
        data.writeUTF(key);
        if (value instanceof Integer) {
            data.writeByte(MediaFormat.TYPE_INTEGER);
            data.writeInt((Integer) value);
        } else if (value instanceof Long) {
            data.writeByte(MediaFormat.TYPE_LONG);
            data.writeLong((Long) value);
        } else if (value instanceof Float) {
            data.writeByte(MediaFormat.TYPE_FLOAT);
            data.writeFloat((Float) value);
        } else if (value instanceof ByteBuffer) {
            ByteBuffer b = ((ByteBuffer) value).duplicate();
            b.rewind();
            byte[] bytes = new byte[b.remaining()];
            b.get(bytes);
            data.writeByte(MediaFormat.TYPE_BYTE_BUFFER);
            data.writeInt(bytes.length);
            data.write(bytes);
        } else {
            data.writeByte(MediaFormat.TYPE_STRING);
            data.writeUTF(String.valueOf(value));
        }
    }

    @Implementation
    protected static void nativeSetOrientationHint(long handle, int degrees) {
        Output o = outputs.get(handle);
        try {
            synchronized (o) {
                o.data.writeByte(ORIENTATION);
                o.data.writeInt(degrees);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Like the native writer, reads size bytes at offset whatever the buffer's position and limit. */
    @Implementation
    protected static void nativeWriteSampleData(long handle, int track, ByteBuffer buffer, int offset, int size,
            long timeUs, int flags) {
        Output o = outputs.get(handle);
        ByteBuffer b = buffer.duplicate();
        b.limit(b.capacity()).position(offset);
        byte[] bytes = new byte[size];
        b.get(bytes);
        try {
            synchronized (o) {
                o.data.writeByte(SAMPLE);
                o.data.writeInt(track);
                o.data.writeLong(timeUs);
                o.data.writeInt(flags);
                o.data.writeInt(size);
                o.data.write(bytes);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Implementation
    protected static void nativeStop(long handle) throws IOException {
        Output o = outputs.get(handle);
        if (o == null) return;
        synchronized (o) {
            o.data.flush();
            o.stream.getFD().sync();
        }
    }

    @Implementation
    protected static void nativeRelease(long handle) throws IOException {
        Output o = outputs.remove(handle);
        if (o == null) return;
        synchronized (o) {
            o.data.flush();
            if (o.owned) o.stream.close();
        }
        Runnable close = o.owned ? null : held.remove(o.fd);
        if (close != null) close.run();
    }

    /** Called when the caller closes its ParcelFileDescriptor: true when the close waits for the writer's release. */
    static boolean deferClose(FileDescriptor fd, Runnable close) {
        return fd != null && held.replace(fd, close) != null;
    }
}
