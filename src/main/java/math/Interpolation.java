package math;

/** Linear interpolation of the copied animation code. */
public final class Interpolation {
    private Interpolation() {
    }

    /** The int between start (fraction 0) and end (fraction 1), rounded. */
    public static int interpolate(float fraction, int start, int end) {
        return start + Math.round(fraction * (end - start));
    }
}
