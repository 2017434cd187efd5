// Stands in for the device's MP4 writer behind MediaMuxer: Media3's Mp4Muxer writes the file (a playable MP4 whose
// sample times count from the recording's start, as a phone's do). MediaMuxer's own Java code keeps its checks and
// hands the tracks, the orientation hint and the samples to its native methods, which this stand-in carries out.
package host.camera;

import android.media.MediaFormat;
import android.media.MediaMuxer;
import androidx.media3.common.util.MediaFormatUtil;
import androidx.media3.container.Mp4OrientationData;
import androidx.media3.muxer.BufferInfo;
import androidx.media3.muxer.Mp4Muxer;
import androidx.media3.muxer.MuxerException;
import androidx.media3.muxer.SeekableMuxerOutput;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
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
        final Mp4Muxer muxer;
        final boolean owned;
        final FileDescriptor fd;
        boolean closed;

        Output(FileOutputStream stream, boolean owned) throws IOException {
            this.owned = owned;
            fd = stream.getFD();
            if (!owned) held.put(fd, () -> {});
            muxer = new Mp4Muxer.Builder(SeekableMuxerOutput.of(stream)).build();
        }

        synchronized void close() {
            if (closed) return;
            closed = true;
            try {
                muxer.close();
            } catch (MuxerException e) {
                throw new IllegalStateException(e); // what the native writer throws
            }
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
        MediaFormat format = new MediaFormat();
        for (int i = 0; i < keys.length; i++) {
            Object v = values[i];
            if (v instanceof Integer) format.setInteger(keys[i], (Integer) v);
            else if (v instanceof Long) format.setLong(keys[i], (Long) v);
            else if (v instanceof Float) format.setFloat(keys[i], (Float) v);
            else if (v instanceof ByteBuffer) format.setByteBuffer(keys[i], (ByteBuffer) v);
            else format.setString(keys[i], String.valueOf(v));
        }
        Output o = outputs.get(handle);
        try {
            synchronized (o) {
                return o.muxer.addTrack(MediaFormatUtil.createFormatFromMediaFormat(format));
            }
        } catch (MuxerException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Implementation
    protected static void nativeSetOrientationHint(long handle, int degrees) {
        Output o = outputs.get(handle);
        synchronized (o) {
            o.muxer.addMetadataEntry(new Mp4OrientationData(degrees));
        }
    }

    /** Like the native writer, reads size bytes at offset whatever the buffer's position and limit. */
    @Implementation
    protected static void nativeWriteSampleData(long handle, int track, ByteBuffer buffer, int offset, int size,
            long timeUs, int flags) {
        ByteBuffer sample = buffer.duplicate();
        sample.limit(offset + size).position(offset);
        Output o = outputs.get(handle);
        try {
            synchronized (o) {
                o.muxer.writeSampleData(track, sample, new BufferInfo(timeUs, size, flags));
            }
        } catch (MuxerException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected static void nativeStop(long handle) {
        Output o = outputs.get(handle);
        if (o != null) o.close();
    }

    @Implementation
    protected static void nativeRelease(long handle) {
        Output o = outputs.remove(handle);
        if (o == null) return;
        o.close();
        Runnable close = o.owned ? null : held.remove(o.fd);
        if (close != null) close.run();
    }

    /** Called when the caller closes its ParcelFileDescriptor: true when the close waits for the writer's release. */
    static boolean deferClose(FileDescriptor fd, Runnable close) {
        return fd != null && held.replace(fd, close) != null;
    }
}
