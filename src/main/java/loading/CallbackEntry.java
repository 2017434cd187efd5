package loading;

import java.util.concurrent.Executor;

/**
 * A resource callback with the executor it is told on; equal when the callbacks are equal.
 */
public final class CallbackEntry {
    public final Object callback;
    public final Executor executor;

    public CallbackEntry(Object callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof CallbackEntry) {
            return this.callback.equals(((CallbackEntry) other).callback);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.callback.hashCode();
    }
}
