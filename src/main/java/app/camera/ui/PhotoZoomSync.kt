/*
 * Keeps the photo fragment's zoom slider, zoom-level labels, zoom text and torch icon in step with
 * the owner's camera controller. The collectors suspend on controller flows with collectLatest, so
 * a new emission cancels any handler still running, and each call lasts until its coroutine is
 * cancelled. Zoom state is shared through owner.currentZoom: the setters and collectors turn a
 * tenths value into a ratio and push it into either zoomSteps or photoZoomSteps.
 */
package app.camera.ui

import android.widget.TextView
import app.view.ViewUtils
import kotlinx.coroutines.flow.collectLatest

class PhotoZoomSync(
    private val owner: PhotoFragment,
    private var progress: Int
){

    suspend fun applyMaxAndProgress() {
        // The slider works in tenths, so the maximum is the ratio times ten, truncated: a ratio of
        // 8.5 gives 85. With no controller or ratio, the maximum is 0.
        owner.binding?.cameraZoomRatioLayout?.cameraZoom?.max =
            owner.cameraController?.maxZoomRatio?.times(10)?.toInt() ?: 0
        owner.binding?.cameraZoomRatioLayout?.cameraZoom?.progress = progress
    }

    suspend fun collectZoomLevels() {
        owner.cameraController?.zoomLevelFlow?.collectLatest {
            owner.binding?.cameraZoomLayout?.let { levelsLay ->
                val currentLevels = levelsLay.getChildAt(0) as? TextView
                // The labels update only when the first child is a TextView; any other child makes
                // the emission do nothing.
                if (currentLevels != null) {
                    // Puts the new level first, followed by the text the label shows now.
                    val levelValues = listOf(it.toString(), currentLevels.text.toString())
                    // The !! throws if the binding or this layout is null at this point.
                    ViewUtils.enabled(owner.binding?.cameraZoomRatioLayout?.cameraZoomLayout!!)
                    ViewUtils.showView(levelsLay)
                    ViewUtils.applyAlternatingEffect(levelsLay, it)
                    ViewUtils.setTextViewArray(levelsLay, levelValues, 5000)
                }
            }
        }
    }

    suspend fun collectZoomLabel() {
        owner.cameraController?.zoomLabelFlow?.collectLatest {
            owner.binding?.cameraZoomRatioLayout?.cameraZoomText?.text = it
        }
    }

    suspend fun collectTorch() {
        owner.cameraController?.torchFlow?.collectLatest {
            ViewUtils.setSelectedTorch(owner.requireContext(), it, owner.binding?.imgPhotoFlash!!)
        }
    }

    // progress is kept in tenths of the zoom ratio
    suspend fun setZoomRatio() {
        // For example, a progress of 25 gives a zoom of 2.5.
        owner.currentZoom = progress / 10f
        ViewUtils.updateZoomLevel(owner.zoomSteps, owner.currentZoom)
    }

    suspend fun collectZoomLevelsAgain() {
        owner.cameraController?.zoomLevelFlow?.collectLatest {  zoomLevel ->
            owner.currentZoom = zoomLevel / 10f
            ViewUtils.updateZoomLevel(owner.zoomSteps, owner.currentZoom)
        }
    }

    suspend fun setZoomRatioAlternate() {
        owner.currentZoom = progress / 10f
        ViewUtils.updateZoomLevel(owner.photoZoomSteps, owner.currentZoom)
    }

    /**
     * Same as collectZoomLevelsAgain, but it updates photoZoomSteps instead of zoomSteps.
     */
    suspend fun collectZoomLevelsDefault() {
        owner.cameraController?.zoomLevelFlow?.collectLatest {  zoomLevel ->
            owner.currentZoom = zoomLevel / 10f
            ViewUtils.updateZoomLevel(owner.photoZoomSteps, owner.currentZoom)
        }
    }

}
