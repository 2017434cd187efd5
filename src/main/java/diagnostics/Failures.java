package diagnostics;

/** Reports a state that must not happen (see Logger2.report). */
public final class Failures {
    private Failures() {
    }

    public static void report(String message) {
        Logger2.report(message);
    }
}
