// Stands in for the device's media reader behind MediaExtractor: Media3's MediaExtractorCompat reads any MP4 (the
// muxer stand-in's recordings and files made elsewhere) and gives its tracks, formats and timed samples.
package host.camera;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import androidx.media3.inspector.MediaExtractorCompat;
import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MediaExtractor.class)
public class HostExtractor {
    final MediaExtractorCompat reader = new MediaExtractorCompat(RuntimeEnvironment.getApplication());

    @Implementation
    protected void setDataSource(String path) throws IOException {
        reader.setDataSource(path);
    }

    @Implementation
    protected void setDataSource(String path, Map<String, String> headers) throws IOException {
        reader.setDataSource(path, headers);
    }

    @Implementation
    protected void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        reader.setDataSource(context, uri, headers);
    }

    @Implementation
    protected void setDataSource(FileDescriptor fd) throws IOException {
        reader.setDataSource(fd);
    }

    @Implementation
    protected void setDataSource(FileDescriptor fd, long offset, long length) throws IOException {
        reader.setDataSource(fd, offset, length);
    }

    @Implementation
    protected int getTrackCount() {
        return reader.getTrackCount();
    }

    /** As the device's reader, gives an MP4's frame rate as a whole number. */
    @Implementation
    protected MediaFormat getTrackFormat(int index) {
        MediaFormat format = reader.getTrackFormat(index);
        if (format.getValueTypeForKey(MediaFormat.KEY_FRAME_RATE) == MediaFormat.TYPE_FLOAT) {
            format.setInteger(MediaFormat.KEY_FRAME_RATE, Math.round(format.getFloat(MediaFormat.KEY_FRAME_RATE)));
        }
        return format;
    }

    @Implementation
    protected void selectTrack(int index) {
        reader.selectTrack(index);
    }

    @Implementation
    protected void unselectTrack(int index) {
        reader.unselectTrack(index);
    }

    @Implementation
    protected int readSampleData(ByteBuffer buffer, int offset) {
        return reader.readSampleData(buffer, offset);
    }

    @Implementation
    protected boolean advance() {
        return reader.advance();
    }

    @Implementation
    protected int getSampleTrackIndex() {
        return reader.getSampleTrackIndex();
    }

    @Implementation
    protected long getSampleTime() {
        return reader.getSampleTime();
    }

    @Implementation
    protected long getSampleSize() {
        return reader.getSampleSize();
    }

    @Implementation
    protected int getSampleFlags() {
        return reader.getSampleFlags();
    }

    @Implementation
    protected void seekTo(long timeUs, int mode) {
        reader.seekTo(timeUs, mode);
    }

    @Implementation
    protected void release() {
        reader.release();
    }
}
