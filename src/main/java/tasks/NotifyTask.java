/*
 * Runs one deferred notification chosen by kind: for kind 25 it reads the value held by a
 * ListenerNotifier (second) and passes it to a ListenerKey's onNewData (first); any other kind
 * throws IllegalStateException.
 */
package tasks;

import core.ListenerKey;
import listeners.ListenerNotifier;

/** Runs one notification; kind 25 tells an observer (first) the current value (second). */
public final class NotifyTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public NotifyTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 25:
                ((ListenerKey) first).onNewData(((ListenerNotifier) second).value);
                return;
            default:
                throw new IllegalStateException("NotifyTask kind " + kind);
        }
    }
}
