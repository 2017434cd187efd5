package app.flow.scoped

import cancellation.ChildCancelledException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Children are launched in scope rather than in emit, so the child for the last value keeps
 * running after the flow completes.
 */
class ScopedFlowChildBlock(
    private val holder: Ref.ObjectRef<Job?>,   // Holds the current Job reference
    private val scope: CoroutineScope,         // Coroutine scope for launching child block
    private val owner: ScopedFlowOwner,        // Owner to invoke suspend block
    private val block: FlowCollector<Any?>     // Original collector to pass to callback
) : FlowCollector<Any?> {

    /**
     * Each value replaces the previous child in three steps: cancel it, wait for it, then launch
     * the new one. UNDISPATCHED runs the new block up to its first suspension before emit returns.
     */
    override suspend fun emit(value: Any?) {
        // Cancel and await completion of previous child job if it exists
        val previousJob = holder.element
        if (previousJob != null) {
            previousJob.cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
            // Waiting here means two block runs never overlap, even if the old one is slow to
            // stop.
            previousJob.join()
        }

        // Launch a new child coroutine to handle the emitted value and store its Job
        holder.element = scope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = ScopedCollectContinuation(owner, block, value, null)
        )
    }
}
