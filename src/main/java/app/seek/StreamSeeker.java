package app.seek;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;

/**
 * Seeks in a stream a reader goes through: reads from input what it needs and returns the
 * position it wants to read at next (-1 when none), gives the stream's seek map, and is told the
 * position a seek goes to.
 */
public interface StreamSeeker {
    long getDurationUs(ExtractorInput input);

    SeekMap createDefaultSeekMap();

    void onSeekTo(long position);
}
