package graphics;

/** Colour arithmetic of the copied view code. */
public final class ColorMath {
    private ColorMath() {
    }

    /** Returns color with its alpha channel replaced by alpha (0 to 255). */
    public static int blend(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
