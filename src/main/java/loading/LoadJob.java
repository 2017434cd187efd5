package loading;

/**
 * A running load: its callbacks, the loaded result, and how many callbacks are still to be told.
 */
public class LoadJob {
    public final CallbackList callbacks = new CallbackList();
    public Object result;
    public int pendingCallbacks;

    /** One callback has been told; after the last one the result is let go. */
    public synchronized void decrementPending() {
        this.pendingCallbacks--;
        if (this.pendingCallbacks <= 0) {
            this.pendingCallbacks = 0;
            this.result = null;
        }
    }
}
