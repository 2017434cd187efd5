package b4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] once the lifecycle of [scope] has reached the state chosen by [mode]:
 * 0 waits for CREATED, 1 for RESUMED and any other value for STARTED.
 */
class r_2(
    val scope: LifecycleOwner,
    val block: suspend CoroutineScope.() -> Unit,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * whenStateAtLeast suspends until the state is reached, pauses block whenever the lifecycle
     * drops below it, and cancels on DESTROYED.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (mode) {
            0 -> scope.lifecycle.whenStateAtLeast(Lifecycle.State.CREATED, block)
            1 -> scope.lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED, block)
            else -> scope.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED, block)
        }
    }
}
