package app.slidingpane;

import app.flow.v_2;

/**
 * Continuation that re-enters the collector when it is resumed.
 */
public final class SuspendingContinuation extends pi.c_2 {
    public Object result;
    public int resumeState;
    public final v_2 collector;

    public SuspendingContinuation(v_2 collector, ni.c_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark this continuation as resumed before the collector runs it
        // again.
        this.resumeState |= Integer.MIN_VALUE;
        return this.collector.b(null, this);
    }
}
