/*
 * Video counterpart of the photo zoom sync, driven by the owner's camera session. It sizes the
 * zoom slider in tenths, updates the flash, touch-capture and duration icons from session flows,
 * and writes owner.currentZoom before pushing it into zoomLevels or zoomRatios. Each collector
 * uses collectLatest and runs until its coroutine is cancelled.
 */
package app.camera.ui

import app.view.ViewUtils
import kotlinx.coroutines.flow.collectLatest

class VideoZoomSync(
    private val owner: VideoCameraFragment,
    private var progress: Int
){

    suspend fun applyMaxAndProgress() {
        owner.binding?.cameraZoomRatioLayout?.cameraZoom?.max =
            (owner.cameraSession?.maxZoomRatio?.times(10))?.toInt() ?: 0
        owner.binding?.cameraZoomRatioLayout?.cameraZoom?.progress = progress
    }

    suspend fun collectFlashToggle() {
        owner.cameraSession?.lensFacingState?.collectLatest { isFrontCamera ->
            if (isFrontCamera != true) {
                ReviewsManger.incrementCount()
                ReviewsManger.openDialog(owner.requireActivity())
            }
            owner.cameraSession?.setFlashModeForLens(isFrontCamera)
            // The !! throws when the binding is gone. collectFlashToggleOnce disables the icon
            // here instead.
            ViewUtils.enabled(owner.binding?.imgPhotoFlash!!)
        }
    }

    suspend fun collectFragmentDispatch() {
        owner.cameraSession?.flashState?.collectLatest { isFlashOn ->
            owner.binding?.imgPhotoFlash?.isSelected = isFlashOn != 0
        }
    }

    suspend fun collectCameraSetup() {
        owner.cameraSession?.speedState?.collectLatest {
            owner.binding?.cameraTouchToCaptureImage?.isSelected = it.toBoolean()
            // Every emission clears the duration icon's selection, whatever the value is.
            owner.binding?.imgPhotoDuration?.isSelected = false
        }
    }

    suspend fun collectFlashToggleOnce() {
        owner.cameraSession?.lensFacingState?.collectLatest { isFrontCamera ->
            owner.cameraSession?.setFlashModeForLens(isFrontCamera)
            ViewUtils.disabled(owner.binding?.imgPhotoFlash!!)
        }
    }

    // progress is kept in tenths of the zoom ratio
    suspend fun setZoomRatio() {
        owner.currentZoom = progress / 10f
        ViewUtils.updateZoomLevel(owner.zoomLevels, owner.currentZoom)
    }

    suspend fun collectZoomSync() {
        // Reads flashState as a tenths value: an emission of 20 sets the zoom to 2.0.
        owner.cameraSession?.flashState?.collectLatest { value ->
            owner.currentZoom = value / 10f
            ViewUtils.updateZoomLevel(owner.zoomLevels, owner.currentZoom)
        }
    }

    suspend fun setZoomRatioAlternate() {
        owner.currentZoom = progress / 10f
        ViewUtils.updateZoomLevel(owner.zoomRatios, owner.currentZoom)
    }

    suspend fun collectZoomSyncAlternate() {
        owner.cameraSession?.flashState?.collectLatest { value ->
            owner.currentZoom = value / 10f
            ViewUtils.updateZoomLevel(owner.zoomRatios, owner.currentZoom)
        }
    }

}
