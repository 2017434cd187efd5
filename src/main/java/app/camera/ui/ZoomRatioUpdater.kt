/*
 * Runs one of nine behaviours chosen by caseIndex for a slow-motion screen, mostly by subscribing
 * to state flows of the owner's controller. Case 6 and the default create handlers for cases 5 and
 * 7, which turn each collected zoom index into currentZoom and apply it to one of two lists. Case
 * 2 resizes and positions the zoom bar. When the controller is null, the collecting cases have no
 * effect.
 */
package app.camera.ui

import app.coroutines.CameraSetupTask
import app.view.ViewUtils
import kotlinx.coroutines.flow.collectLatest

class ZoomRatioUpdater(
    private val owner: SlowMotionFragment,
    private val caseIndex: Int,
    // Progress shown on the zoom bar in case 2
    private val value: Int = 0
) : suspend (Any?) -> Unit {

    // value1 is the coroutine scope, or the collected zoom index in cases 5 and 7
    override suspend operator fun invoke(value1: Any?) {
        when (caseIndex) {
            0 -> {
                // Cases 0 and 1 collect the same recording flow and differ only in the caseIndex
                // passed to ZoomRatioCollector.
                owner.controller?.publicRecordingState?.collectLatest(
                    ZoomRatioCollector(owner, 0)
                )
            }

            1 -> {
                owner.controller?.publicRecordingState?.collectLatest(
                    ZoomRatioCollector(owner, 1)
                )
            }

            2 -> {
                // The maximum is minZoomRatio in tenths, so 0.5 gives 5. A null controller gives
                // 0, and a null binding skips the assignment.
                owner.binding?.cameraZoomRatioLayout?.cameraZoom?.max = owner.controller?.let {
                    (it.minZoomRatio * 10).toInt()
                } ?: 0

                owner.binding?.cameraZoomRatioLayout?.cameraZoom?.progress = value
            }

            3 -> {
                owner.controller?.publicZoomIndexState?.collectLatest(
                    FragmentDispatchLambda(owner)
                )
            }

            4 -> {
                owner.controller?.publicZoomLabelState?.collectLatest(
                    CameraSetupTask(owner, null, 26) as suspend (String) -> Unit
                )
            }

            5 -> {
                // An index of 30 gives 3.0, and currentZoom is written before it is applied to
                // zoomSteps.
                owner.currentZoom = (value1 as Number).toInt() / 10F

                ViewUtils.applyZoomRatio(owner.zoomSteps, owner.currentZoom)

            }

            6 -> {
                owner.controller?.publicZoomIndexState?.collectLatest(
                    ZoomRatioUpdater(owner, 5)
                )
            }

            7 -> {
                owner.currentZoom = (value1 as Number).toInt() / 10F

                ViewUtils.applyZoomRatio(owner.targetFactors, owner.currentZoom)

            }

            else -> {
                // Mirrors case 6 but sends each value to case 7, which updates targetFactors
                // instead.
                owner.controller?.publicZoomIndexState?.collectLatest(
                    ZoomRatioUpdater(owner, 7)
                )
            }
        }
    }
}
