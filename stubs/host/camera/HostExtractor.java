// Stands in for the device's media reader behind MediaExtractor: Media3's MediaExtractorCompat reads any MP4 (the
// muxer stand-in's recordings and files made elsewhere) and gives its tracks, formats and timed samples. As the
// device's reader does, the samples of the selected tracks come in time order (one reader a selected track).
package host.camera;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import androidx.media3.inspector.MediaExtractorCompat;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.TreeMap;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Opens a separate MediaExtractorCompat from the remembered source for each selected track,
 * besides one for the track count and formats. Each sample call asks current() for the reader with
 * the earliest pending time. When two tracks' next samples share a time, the lower track index
 * wins, because the TreeMap iterates in index order and the comparison is strict.
 */
@Implements(MediaExtractor.class)
public class HostExtractor {
    interface Source {
        void open(MediaExtractorCompat reader) throws IOException;
    }

    Source source;
    MediaExtractorCompat file;
    final Map<Integer, MediaExtractorCompat> selected = new TreeMap<>();

    MediaExtractorCompat open() throws IOException {
        MediaExtractorCompat reader = new MediaExtractorCompat(RuntimeEnvironment.getApplication());
        source.open(reader);
        return reader;
    }

    void setSource(Source source) throws IOException {
        release();
        this.source = source;
        file = open();
    }

    @Implementation
    protected void setDataSource(String path) throws IOException {
        setSource(r -> r.setDataSource(path));
    }

    @Implementation
    protected void setDataSource(String path, Map<String, String> headers) throws IOException {
        setSource(r -> r.setDataSource(path, headers));
    }

    @Implementation
    protected void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        setSource(r -> r.setDataSource(context, uri, headers));
    }

    @Implementation
    protected void setDataSource(FileDescriptor fd) throws IOException {
        setSource(r -> r.setDataSource(fd));
    }

    @Implementation
    protected void setDataSource(FileDescriptor fd, long offset, long length) throws IOException {
        setSource(r -> r.setDataSource(fd, offset, length));
    }

    @Implementation
    protected int getTrackCount() {
        return file.getTrackCount();
    }

    /** As the device's reader, gives an MP4's frame rate as a whole number. */
    @Implementation
    protected MediaFormat getTrackFormat(int index) {
        MediaFormat format = file.getTrackFormat(index);
        if (format.getValueTypeForKey(MediaFormat.KEY_FRAME_RATE) == MediaFormat.TYPE_FLOAT) {
            format.setInteger(MediaFormat.KEY_FRAME_RATE, Math.round(format.getFloat(MediaFormat.KEY_FRAME_RATE)));
        }
        return format;
    }

    @Implementation
    protected void selectTrack(int index) {
        if (selected.containsKey(index)) return;
        try {
            MediaExtractorCompat reader = open();
            reader.selectTrack(index);
            selected.put(index, reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Implementation
    protected void unselectTrack(int index) {
        MediaExtractorCompat reader = selected.remove(index);
        if (reader != null) reader.release();
    }

    /** The selected track's reader whose next sample comes first, or null at the end of them all. */
    MediaExtractorCompat current() {
        MediaExtractorCompat first = null;
        for (MediaExtractorCompat reader : selected.values()) {
            long time = reader.getSampleTime();
            if (time >= 0 && (first == null || time < first.getSampleTime())) first = reader;
        }
        return first;
    }

    @Implementation
    protected int readSampleData(ByteBuffer buffer, int offset) {
        MediaExtractorCompat reader = current();
        return reader == null ? -1 : reader.readSampleData(buffer, offset);
    }

    @Implementation
    protected boolean advance() {
        MediaExtractorCompat reader = current();
        if (reader == null) return false;
        reader.advance();
        return current() != null;
    }

    @Implementation
    protected int getSampleTrackIndex() {
        MediaExtractorCompat reader = current();
        return reader == null ? -1 : reader.getSampleTrackIndex();
    }

    @Implementation
    protected long getSampleTime() {
        MediaExtractorCompat reader = current();
        return reader == null ? -1 : reader.getSampleTime();
    }

    @Implementation
    protected long getSampleSize() {
        MediaExtractorCompat reader = current();
        return reader == null ? -1 : reader.getSampleSize();
    }

    @Implementation
    protected int getSampleFlags() {
        MediaExtractorCompat reader = current();
        return reader == null ? -1 : reader.getSampleFlags();
    }

    /** Each selected track goes to the sync sample the mode names around timeUs. */
    @Implementation
    protected void seekTo(long timeUs, int mode) {
        for (MediaExtractorCompat reader : selected.values()) reader.seekTo(timeUs, mode);
    }

    @Implementation
    protected void release() {
        for (MediaExtractorCompat reader : selected.values()) reader.release();
        selected.clear();
        if (file != null) file.release();
        file = null;
    }
}
