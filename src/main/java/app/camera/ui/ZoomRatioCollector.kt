package app.camera.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ZoomRatioCollector(
    private val owner: SlowMotionFragment,
    private val caseIndex: Int
) : suspend (Boolean) -> Unit {
    private var flag: Boolean = false

    override suspend operator fun invoke(value: Boolean) {
        // The latest collected value is stored first so the new job is built with it.
        flag = value

        // The job itself is the block run on the main dispatcher
        withContext(Dispatchers.Main, SlowMotionVisibilityJob(flag, owner, null, caseIndex) as suspend CoroutineScope.() -> Any?)
    }
}
