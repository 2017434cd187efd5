package encoder;

import android.util.Range;

/**
 * What a recording asks of its audio: the range the audio bitrate must stay in.
 */
public final class AudioSettings {
    public final Range<Integer> bitrateRange;

    public AudioSettings(Range<Integer> bitrateRange) {
        this.bitrateRange = bitrateRange;
    }
}
