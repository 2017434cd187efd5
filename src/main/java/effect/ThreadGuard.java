package effect;

/**
 * Checks that a call is made on the thread it belongs to.
 */
public final class ThreadGuard {
    private static volatile Thread owner;

    private ThreadGuard() {
    }

    /** The first thread to check becomes the owner; any other thread fails. */
    public static void check() {
        Thread current = Thread.currentThread();
        synchronized (ThreadGuard.class) {
            if (owner == null) {
                owner = current;
            }
        }
        if (owner != current) {
            throw new IllegalStateException("Called on the wrong thread.");
        }
    }
}
