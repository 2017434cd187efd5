/*
 * Continuation used while a FlowOperatorCollector emits. On resume it keeps the result, sets the
 * sign bit of resumeState, and calls collector.emit again with a null value and itself, so that
 * emit can continue from this continuation.
 */
package app.slidingpane;

import app.flow.FlowOperatorCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final FlowOperatorCollector collector;

    public SuspendingContinuation(FlowOperatorCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
