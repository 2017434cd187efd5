package i4;

/**
 * Argument checks of the library.
 */
public final class a_2 {
    private a_2() {
    }

    /** Fails with a NullPointerException when value is null. */
    public static void n(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
