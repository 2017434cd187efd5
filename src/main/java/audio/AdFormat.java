package audio;

import android.util.Range;

/**
 * The encoder ranges used when a codec reports none.
 */
public final class AdFormat {
    private AdFormat() {
    }

    /** Any non-negative bit rate. */
    public static final Range<Integer> DEFAULT_RANGE = new Range<>(0, Integer.MAX_VALUE);
}
