package diagnostics;

/**
 * Reports states that must not happen.
 */
public final class Logger2 {
    private Logger2() {
    }

    /** Fails with an IllegalStateException carrying the message. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** Fails with an IllegalArgumentException carrying the message. */
    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Fails with an IllegalStateException carrying the message. */
    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }
}
