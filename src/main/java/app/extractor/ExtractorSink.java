package app.extractor;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

/**
 * Receives what an extractor finds in a stream: one output per track (id, track type), the seek
 * map, and release once every track has been declared.
 */
public interface ExtractorSink {
    TrackOutput createTrackBuffer(int id, int type);

    void setSeekMap(SeekMap seekMap);

    void release();
}
