/*
 * Supplies the two coroutine bodies behind a scoped flow. Kind 1 collects the owner's flow through
 * a ScopedFlowChildBlock, which cancels and joins the previous child job before launching a new
 * kind 0 body for each emitted value. Kind 0 passes that value and the downstream collector to the
 * owner's block.
 */
package app.flow.scoped

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

// kind 0 runs the owner's block for one value; kind 1 collects the owner's flow,
// restarting the block for every new value.
class ScopedCollectContinuation : suspend (CoroutineScope) -> Unit {
    private val kind: Int
    private val owner: ScopedFlowOwner
    private val collector: FlowCollector<Any?>
    private val value: Any?

    constructor(
        owner: ScopedFlowOwner,
        collector: FlowCollector<Any?>,
        value: Any?,
        completion: Continuation<Unit>?
    ) {
        kind = 0
        this.owner = owner
        this.collector = collector
        this.value = value
    }

    constructor(
        owner: ScopedFlowOwner,
        collector: FlowCollector<Any?>,
        completion: Continuation<Unit>?
    ) {
        kind = 1
        this.owner = owner
        this.collector = collector
        this.value = null
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val cb = owner.block
                cb.invoke2(collector, value)
            }

            else -> {
                // The holder starts empty, so the first value launches a child without cancelling
                // anything; after that it refers to the most recent child job.
                val holder = Ref.ObjectRef<Job?>()
                val flow = owner.flow
                flow.collect(ScopedFlowChildBlock(holder, scope, owner, collector))
            }
        }
    }
}
