package r;

/**
 * Rejects a configuration.
 */
public final class y1_2 {
    private y1_2() {
    }

    /** Fails with an IllegalArgumentException whose message is the four parts joined. */
    public static void o(String first, Object second, String third, Object fourth) {
        throw new IllegalArgumentException(first + second + third + fourth);
    }
}
