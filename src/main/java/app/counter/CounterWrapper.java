package app.counter;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects a source flow on behalf of a downstream collector (kind 0 passes each value on unchanged). */
public final class CounterWrapper implements FlowCollector {
    public final FlowCollector downstream;
    public final int kind;

    public CounterWrapper(FlowCollector downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return downstream.emit(value, continuation);
    }
}
