/*
 * Runs one of four behaviours chosen by caseIndex on a time-lapse screen binding. Cases 0, 2 and
 * the default subscribe to the flash, lens-facing or speed flow of the owner's camera session, and
 * case 1 resizes the zoom bar and sets its position. With collectLatest, a newer flow value
 * cancels the handling of the one before it.
 */
package app.camera.ui

import app.coroutines.CameraSetupTask
import timelapse.TimeLapseFragment
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdTimeLapseBinding
import kotlinx.coroutines.flow.collectLatest

class TimeLapseZoomUpdater(
    private val binding: FragmentHdTimeLapseBinding,
    private val owner: TimeLapseFragment,
    private val caseIndex: Int,
    // Progress shown on the zoom bar in case 1
    private val value: Int = 0
) : suspend (Any?) -> Unit {

    override suspend operator fun invoke(value1: Any?) {
        when (caseIndex) {
            0 -> {
                owner.cameraSession?.flashState?.collectLatest(
                    BooleanFlowCollector(2, binding)
                )
            }

            1 -> {
                // The bar counts in tenths of the session's zoomRatio, so 8.0 gives a maximum of
                // 80, and a null session gives 0.
                binding.cameraZoomRatioLayout.cameraZoom.max =
                    owner.cameraSession?.let {
                        (it.zoomRatio * 10).toInt()
                    } ?: 0

                // This is set after max, so the position is applied against the new range.
                binding.cameraZoomRatioLayout.cameraZoom.progress = value
            }

            2 -> {
                owner.cameraSession?.lensFacingState?.collectLatest(
                    ZoomStepLambda(binding, owner)
                )
            }

            else -> {
                owner.cameraSession?.speedState?.collectLatest(
                    CameraSetupTask(binding, null, 24) as suspend (String) -> Unit
                )
            }
        }
    }
}
