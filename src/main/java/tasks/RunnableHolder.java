package tasks;

/** Holds work that waits to run once: pending is cleared after it has run. */
public final class RunnableHolder {
    public Runnable pending;

    public RunnableHolder(Runnable pending) {
        this.pending = pending;
    }
}
