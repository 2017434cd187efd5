package app.flags;

/**
 * Process-wide option bits. KeylineState.resizeKeylines reads bit 1 to pick between shifting the
 * keylines and shrinking them.
 */
public final class Flags {
    public static int bits;

    private Flags() {
    }

    /** The value of the given bit mask in the current option bits, 0 when it is not set. */
    public static int bit(int mask) {
        return bits & mask;
    }
}
