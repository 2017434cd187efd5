package app.camera.internal;

import android.util.Range;

/**
 * Scales a base value of an encoder profile (its bit rate) to other stream settings: the base is
 * multiplied by the ratio of each actual setting to the base setting it was given for, and the
 * result is clamped into the allowed range.
 */
public final class FpsCalculator {
    private FpsCalculator() {
    }

    /**
     * For example a base of 2,000,000 for 640x480 at 30 fps becomes 6,000,000 for 1280x720 at
     * 30 fps (3 times the pixels), unless the range holds less. A base setting of 0 leaves its
     * factor out.
     */
    public static int computeFps(int base, int actualDepth, int baseDepth, int actualRate, int baseRate,
            int actualWidth, int baseWidth, int actualHeight, int baseHeight, Range range) {
        double value = base;
        value *= ratio(actualDepth, baseDepth);
        value *= ratio(actualRate, baseRate);
        value *= ratio(actualWidth, baseWidth);
        value *= ratio(actualHeight, baseHeight);
        int scaled = (int) Math.min(value, Integer.MAX_VALUE);
        return (Integer) range.clamp(scaled);
    }

    private static double ratio(int actual, int base) {
        return base == 0 ? 1.0 : (double) actual / base;
    }
}
