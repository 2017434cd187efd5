/*
 * A FlowCollector that runs in one of two modes, fixed by which public constructor was used. The
 * private constructor stores the mode with an untyped source, and emit casts according to that
 * mode. In filter mode, values pass downstream until the predicate first returns false. In sample
 * mode, each value is read as a WindowLayoutInfo and one DisplayFeature from it is forwarded.
 */
package app.flow

import androidx.window.layout.DisplayFeature as DisplayItem
import androidx.window.layout.WindowLayoutInfo as DisplayLayout
import app.flow.scoped.AbortFlowException
import app.items.FirstItemFlow
import kotlinx.coroutines.flow.FlowCollector

class FlowOperatorCollector<T> private constructor(
    private val mode: Int,
    private val downstream: FlowCollector<T>,
    private val source: Any,
) : FlowCollector<T> {

    /** Passes values on while [predicate] holds and aborts the flow at the first value that fails it. */
    constructor(predicate: suspend (T) -> Boolean, downstream: FlowCollector<T>) : this(
        FILTER,
        downstream,
        predicate,
    )

    /** Passes on the first non-null item of every received [DisplayLayout]. */
    constructor(downstream: FlowCollector<T>, source: FirstItemFlow) : this(
        SAMPLE,
        downstream,
        source,
    )

    override suspend fun emit(value: T) {
        when (mode) {
            FILTER -> {
                @Suppress("UNCHECKED_CAST")
                val predicate = source as suspend (T) -> Boolean
                if (predicate(value)) {
                    downstream.emit(value)
                } else {
                    // The exception carries this collector, and no value after the failing one
                    // reaches downstream.
                    throw AbortFlowException(this)
                }
            }
            SAMPLE -> {
                @Suppress("UNCHECKED_CAST")
                val layout = value as DisplayLayout
                // A layout with no features, or only null ones, emits nothing. The forwarded
                // feature is cast to T unchecked.
                layout.displayFeatures.filterNotNull().firstOrNull()?.let { firstItem ->
                    downstream.emit(firstItem as DisplayItem as T)
                }
            }
        }
    }

    companion object {
        private const val FILTER = 0
        private const val SAMPLE = 1
    }
}
