package encoder;

import android.util.Range;

/**
 * What an encoder supports: the range of bit rates it takes.
 */
public final class EncoderCapabilities {
    private final Range<Integer> range;

    public EncoderCapabilities(Range<Integer> range) {
        this.range = range;
    }

    public Range<Integer> getRange() {
        return range;
    }
}
