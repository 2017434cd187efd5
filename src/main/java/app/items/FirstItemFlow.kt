package app.items

import app.flow.FlowOperatorCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Of each window layout that [upstream] emits, passes on its first display feature; layouts
 * without one pass nothing.
 */
class FirstItemFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FlowOperatorCollector(collector, this))
    }
}
