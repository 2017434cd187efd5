package app.camera.ui

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdTimeLapseBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timelapse.TimeLapseFragment

// Zoom level collector of the time-lapse screen: each level (the zoom ratio in tenths) is shown
// on the zoom bar, on the main thread, while the screen is attached.
class ZoomStepLambda(
    private val binding: FragmentHdTimeLapseBinding,
    private val owner: TimeLapseFragment
) : suspend (Int) -> Unit {

    override suspend fun invoke(level: Int) {
        withContext(Dispatchers.Main) {
            if (owner.isAdded) {
                binding.cameraZoomRatioLayout.cameraZoom.progress = level
            }
        }
    }
}
