package app.camera.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Zoom index collector of the slow-motion screen: each index (the zoom ratio in tenths) is shown
// on the zoom bar, on the main thread. Nothing changes while the screen has no binding.
class FragmentDispatchLambda(
    private val owner: SlowMotionFragment
) : suspend (Int) -> Unit {

    override suspend fun invoke(index: Int) {
        withContext(Dispatchers.Main) {
            owner.binding?.cameraZoomRatioLayout?.cameraZoom?.progress = index
        }
    }
}
