/*
 * Runs one counter refresh: it awaits the listener's count source, stores the result as an Int in
 * the shared IntRef, sends the key, and then optionally posts a change.
 */
package app.counter

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.SendChannel

class CounterUpdateAction(
    val counter: Ref.IntRef,
    val source: RateClickListener,
    val key: Any?,
    val notifyChange: Boolean
) {

    suspend operator fun invoke(sender: SendChannel<Any?>) {
        val delayed = source.countSource()
        val count = delayed.await()
        counter.element = count.toInt()
        sender.send(key)
        // Report the new count together with the key's hash
        if (notifyChange) {
            // A null key is posted with hash 0.
            source.changes.post(CounterChange((key?.hashCode() ?: 0), counter.element, key))
        }
    }
}
