package app.flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import scoped.Sentinels;

/**
 * Holds one state that writers replace atomically. A null state is stored as Sentinels.NONE;
 * STATE reads and writes the stored object.
 */
public final class ZoomFlow {
    public static final AtomicReferenceFieldUpdater<ZoomFlow, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(ZoomFlow.class, Object.class, "state");

    private volatile Object state;

    public ZoomFlow(Object initial) {
        this.state = initial == null ? Sentinels.NONE : initial;
    }

    /** Stores update only when the stored object is still expect (compared by identity). */
    public boolean compareAndSet(Object expect, Object update) {
        return STATE.compareAndSet(this, expect, update);
    }
}
