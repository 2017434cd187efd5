/*
 * Runs one of five behaviours chosen by caseIndex: cases 0, 2 and the default collect a flow from
 * the owner's camera session, and cases 1 and 3 handle each value those collections emit. When
 * cameraSession is null, the collecting cases return at once.
 */
package app.camera.ui

import app.view.ViewUtils
import timelapse.TimeLapseFragment
import kotlinx.coroutines.flow.collectLatest

class SlowMotionSpeedUpdater(
    private val owner: TimeLapseFragment,
    private val caseIndex: Int
) : suspend (Any?) -> Unit {

    // value1 is the coroutine scope, or the collected zoom index in cases 1 and 3
    override suspend operator fun invoke(value1: Any?) {
        when (caseIndex) {
            0 -> {
                owner.cameraSession?.flashState?.collectLatest(
                    BooleanFlowCollector(1, owner)
                )
            }

            1 -> {
                val value = (value1 as Number).toInt()
                // An index of 25 gives a ratio of 2.5, because dividing by 10F keeps the fraction.
                owner.zoomRatio = value / 10F

                ViewUtils.applyZoomRatio(owner.zoomLevels, owner.zoomRatio)
            }

            2 -> {
                owner.cameraSession?.lensFacingState?.collectLatest(
                    SlowMotionSpeedUpdater(owner, 1)
                )
            }

            3 -> {
                val value = (value1 as Number).toInt()
                owner.zoomRatio = value / 10F

                ViewUtils.applyZoomRatio(owner.zoomRatios, owner.zoomRatio)

            }

            else -> {
                // Works like case 2, but each value goes to case 3, so zoomRatios is updated
                // instead.
                owner.cameraSession?.lensFacingState?.collectLatest(
                    SlowMotionSpeedUpdater(owner, 3)
                )
            }
        }
    }
}
