package tasks;

import java.util.concurrent.Future;

/**
 * Runnable acting on a target; kind 19 cancels the target future, interrupting it if running.
 */
public final class DelegatingRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelegatingRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((Future) this.target).cancel(true);
    }
}
