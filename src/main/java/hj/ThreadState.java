package hj;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;

/**
 * Interrupt state of the thread that runs a blocking call for a coroutine: when the coroutine's
 * job starts cancelling, the thread is interrupted, unless the call has already finished. (The
 * coroutine library keeps its own copy of this class private to its package.)
 * States: 0 working, 1 finished, 2 interrupting, 3 interrupted.
 */
public final class ThreadState implements Function1<Throwable, Unit> {
    /** Reads and sets state atomically. */
    public static final AtomicIntegerFieldUpdater<ThreadState> m0 =
            AtomicIntegerFieldUpdater.newUpdater(ThreadState.class, "state");

    private volatile int state;
    private final Thread targetThread = Thread.currentThread();
    /** The registration on the job, disposed of once the call has finished. */
    public DisposableHandle cancelHandle;

    /**
     * Called when the blocking call is over: marks it finished, or, when cancellation already
     * interrupted the thread, clears that interrupt.
     */
    public void clearInterrupt() {
        while (true) {
            int current = m0.get(this);
            if (current == 0) {
                if (m0.compareAndSet(this, 0, 1)) {
                    DisposableHandle handle = cancelHandle;
                    if (handle != null) {
                        handle.dispose();
                    }
                    return;
                }
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else if (current != 2) {
                // State 2 only lasts until the interrupt has been delivered, so it is waited out.
                invalidState(current);
            }
        }
    }

    /** The job is cancelling: interrupts the thread unless the call has finished. */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = m0.get(this);
            if (current == 0) {
                if (m0.compareAndSet(this, 0, 2)) {
                    targetThread.interrupt();
                    m0.set(this, 3);
                    return Unit.INSTANCE;
                }
            } else if (current == 1 || current == 2 || current == 3) {
                return Unit.INSTANCE;
            } else {
                invalidState(current);
            }
        }
    }

    public static void invalidState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }
}
