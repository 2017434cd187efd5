package app.state

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

// kind 0 applies the function and freezes the returned snapshot;
// kind 1 applies the function to a mutable copy and returns that copy.
class StateUpdateContinuation(
    private val function: suspend (StateSnapshot) -> Any?,
    completion: Continuation<Unit>?,
    private val kind: Int
) : suspend (StateSnapshot) -> StateSnapshot {

    override suspend fun invoke(arg: StateSnapshot): StateSnapshot {
        return if (kind == 0) {
            // This cast throws ClassCastException if the function returns anything but a
            // StateSnapshot.
            val result = function.invoke(arg) as StateSnapshot
            (result.frozen.value as AtomicBoolean).set(true)
            result
        } else {
            // Copying the map leaves arg unchanged. The function's own return value is ignored;
            // only the mutated copy is returned.
            val newSnapshot = StateSnapshot(arg.asMap().toMutableMap(), false)
            function.invoke(newSnapshot)
            newSnapshot
        }
    }

}
