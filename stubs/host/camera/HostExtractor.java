// Stands in for the device's MP4 reader behind MediaExtractor, for the files the MediaMuxer stand-in (HostMuxer)
// writes: their tracks with the formats an MP4 reader reports (mime, size, csd, max-input-size, duration, rotation)
// and their samples with times and flags, read in time order over the selected tracks. Other files show no tracks,
// as under Robolectric's own MediaExtractor shadow.
package host.camera;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MediaExtractor.class)
public class HostExtractor {
    static final class Sample {
        final long timeUs;
        final int flags;
        final byte[] bytes;

        Sample(long timeUs, int flags, byte[] bytes) {
            this.timeUs = timeUs;
            this.flags = flags;
            this.bytes = bytes;
        }
    }

    static final class Track {
        final MediaFormat format = new MediaFormat();
        final List<Sample> samples = new ArrayList<>();
        boolean selected;
        int next;
    }

    final List<Track> tracks = new ArrayList<>();

    @Implementation
    protected void setDataSource(String path) throws IOException {
        if (path.startsWith("file://")) path = Uri.parse(path).getPath();
        try (InputStream in = new FileInputStream(path)) {
            read(in);
        }
    }

    @Implementation
    protected void setDataSource(String path, Map<String, String> headers) throws IOException {
        setDataSource(path);
    }

    @Implementation
    protected void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            read(in);
        }
    }

    @Implementation
    protected void setDataSource(FileDescriptor fd) throws IOException {
        read(new FileInputStream(fd));
    }

    @Implementation
    protected void setDataSource(FileDescriptor fd, long offset, long length) throws IOException {
        FileInputStream in = new FileInputStream(fd);
        in.getChannel().position(offset);
        read(in);
    }

    void read(InputStream stream) throws IOException {
        tracks.clear();
        DataInputStream in = new DataInputStream(new java.io.BufferedInputStream(stream));
        byte[] magic = new byte[HostMuxer.MAGIC.length];
        try {
            in.readFully(magic);
        } catch (EOFException e) {
            return;
        }
        if (!Arrays.equals(magic, HostMuxer.MAGIC)) return;
        int rotation = 0;
        while (true) {
            int kind;
            try {
                kind = in.readByte();
            } catch (EOFException e) {
                break;
            }
            try {
                if (kind == HostMuxer.TRACK) {
                    in.readInt();
                    Track t = new Track();
                    int keys = in.readInt();
                    for (int i = 0; i < keys; i++) readValue(in, t.format);
                    tracks.add(t);
                } else if (kind == HostMuxer.ORIENTATION) {
                    rotation = in.readInt();
                } else if (kind == HostMuxer.SAMPLE) {
                    int track = in.readInt();
                    long time = in.readLong();
                    int flags = in.readInt();
                    byte[] bytes = new byte[in.readInt()];
                    in.readFully(bytes);
                    tracks.get(track).samples.add(new Sample(time, flags, bytes));
                } else {
                    break;
                }
            } catch (EOFException cut) {
                break; // a file cut short (a recording that was not stopped): its whole samples stay readable
            }
        }
        for (Track t : tracks) {
            int max = 0;
            long first = Long.MAX_VALUE, last = 0;
            for (Sample s : t.samples) {
                max = Math.max(max, s.bytes.length);
                first = Math.min(first, s.timeUs);
                last = Math.max(last, s.timeUs);
            }
            t.format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, Math.max(max, 1));
            t.format.setLong(MediaFormat.KEY_DURATION, t.samples.isEmpty() ? 0 : last - first);
            String mime = t.format.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("video/")) t.format.setInteger(MediaFormat.KEY_ROTATION, rotation);
        }
    }

    static void readValue(DataInputStream in, MediaFormat format) throws IOException {
        String key = in.readUTF();
        switch (in.readByte()) {
            case MediaFormat.TYPE_INTEGER: format.setInteger(key, in.readInt()); break;
            case MediaFormat.TYPE_LONG: format.setLong(key, in.readLong()); break;
            case MediaFormat.TYPE_FLOAT: format.setFloat(key, in.readFloat()); break;
            case MediaFormat.TYPE_BYTE_BUFFER: {
                byte[] b = new byte[in.readInt()];
                in.readFully(b);
                format.setByteBuffer(key, ByteBuffer.wrap(b));
                break;
            }
            default: format.setString(key, in.readUTF());
        }
    }

    @Implementation
    protected int getTrackCount() {
        return tracks.size();
    }

    @Implementation
    protected MediaFormat getTrackFormat(int index) {
        return new MediaFormat(tracks.get(index).format);
    }

    @Implementation
    protected void selectTrack(int index) {
        tracks.get(index).selected = true;
    }

    @Implementation
    protected void unselectTrack(int index) {
        tracks.get(index).selected = false;
    }

    /** The selected track whose next sample comes first. */
    Track current() {
        Track best = null;
        for (Track t : tracks) {
            if (!t.selected || t.next >= t.samples.size()) continue;
            if (best == null || t.samples.get(t.next).timeUs < best.samples.get(best.next).timeUs) best = t;
        }
        return best;
    }

    @Implementation
    protected int readSampleData(ByteBuffer buffer, int offset) {
        Track t = current();
        if (t == null) return -1;
        byte[] bytes = t.samples.get(t.next).bytes;
        buffer.limit(buffer.capacity()).position(offset);
        buffer.put(bytes);
        buffer.limit(offset + bytes.length).position(offset);
        return bytes.length;
    }

    @Implementation
    protected boolean advance() {
        Track t = current();
        if (t == null) return false;
        t.next++;
        return current() != null;
    }

    @Implementation
    protected int getSampleTrackIndex() {
        Track t = current();
        return t == null ? -1 : tracks.indexOf(t);
    }

    @Implementation
    protected long getSampleTime() {
        Track t = current();
        return t == null ? -1 : t.samples.get(t.next).timeUs;
    }

    @Implementation
    protected long getSampleSize() {
        Track t = current();
        return t == null ? -1 : t.samples.get(t.next).bytes.length;
    }

    @Implementation
    protected int getSampleFlags() {
        Track t = current();
        return t == null ? -1 : t.samples.get(t.next).flags & MediaExtractor.SAMPLE_FLAG_SYNC;
    }

    /** Each selected track goes to the sync sample the mode names around timeUs. */
    @Implementation
    protected void seekTo(long timeUs, int mode) {
        for (Track t : tracks) {
            if (!t.selected) continue;
            int before = 0, after = -1;
            for (int i = 0; i < t.samples.size(); i++) {
                Sample s = t.samples.get(i);
                if ((s.flags & MediaExtractor.SAMPLE_FLAG_SYNC) == 0 && t.format.getString(MediaFormat.KEY_MIME)
                        .startsWith("video/")) continue;
                if (s.timeUs <= timeUs) before = i;
                if (s.timeUs >= timeUs && after < 0) after = i;
            }
            if (mode == MediaExtractor.SEEK_TO_NEXT_SYNC) t.next = after < 0 ? t.samples.size() : after;
            else if (mode == MediaExtractor.SEEK_TO_CLOSEST_SYNC && after >= 0
                    && t.samples.get(after).timeUs - timeUs < timeUs - t.samples.get(before).timeUs) t.next = after;
            else t.next = before;
        }
    }

    @Implementation
    protected void release() {
        tracks.clear();
    }
}
