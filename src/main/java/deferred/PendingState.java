package deferred;

import app.callback.StateListener;

import java.util.ArrayList;

/**
 * A value that may arrive later: subscribers are told when it is provided, or at once when it is
 * already there.
 */
public final class PendingState {
    private final ArrayList listeners = new ArrayList();
    private Object value;

    public synchronized void subscribe(StateListener listener) {
        if (this.value != null) {
            listener.handle(this.value);
        } else {
            this.listeners.add(listener);
        }
    }

    public void provide(Object value) {
        ArrayList toTell;
        synchronized (this) {
            this.value = value;
            toTell = new ArrayList(this.listeners);
            this.listeners.clear();
        }
        for (Object listener : toTell) {
            ((StateListener) listener).handle(value);
        }
    }
}
