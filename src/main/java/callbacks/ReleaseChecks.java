package callbacks;

/** State checks of the copied audio source code. */
public final class ReleaseChecks {
    private ReleaseChecks() {
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }
}
