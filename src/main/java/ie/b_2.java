package ie;

/**
 * State checks of the library.
 */
public final class b_2 {
    private b_2() {
    }

    /** Fails with an IllegalStateException carrying message when expression is false. */
    public static void i(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
