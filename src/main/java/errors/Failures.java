package errors;

/** Fails a call made in a state that does not allow it. */
public final class Failures {
    private Failures() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }
}
