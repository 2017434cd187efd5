package app.flow.scoped

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** What a scoped flow runs for each value. */
fun interface ScopedBlock {
    suspend fun invoke2(collector: FlowCollector<Any?>, value: Any?)
}

/**
 * A flow that runs [block] for each value of [flow]; a new value cancels the block still running
 * for the previous one.
 */
class ScopedFlowOwner(val flow: Flow<Any?>, val block: ScopedBlock) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        coroutineScope {
            ScopedCollectContinuation(this@ScopedFlowOwner, collector, null).invoke(this)
        }
    }
}
