/*
 * When a toggle fires, re-applies the current filter, shows the HDR layout only on devices that
 * support it, shows the zoom layout, and saves the held enabled flag under the HDR preference key.
 * All of this runs on the main dispatcher, because it touches views.
 */
package app.camera.ui

import android.content.Context
import app.camera.model.CameraFilter
import app.view.ViewUtils
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ToggleCollector(
    private val owner: PhotoFragment,
    private var enabled: Boolean,
    private val context: Context
){
    suspend fun onToggle() {
        withContext(Dispatchers.Main) {
            // Uses "Original" when there are no settings or no current filter.
            owner.applyFilter(CameraFilter(owner.cameraSettings?.currentFilter ?: "Original", null))
            if (CamSpecialUtil.isHDRSupported(context)) {
                owner.binding?.let { ViewUtils.showView(it.layHDR) }
            } else {
                owner.binding?.let { ViewUtils.gone(it.layHDR) }
            }
            owner.binding?.let { ViewUtils.showView(it.cameraZoomLayout) }
            // Saves the value given at construction; nothing is saved if the controller or its
            // settings are null.
            owner.cameraController?.settings?.putBoolean(context.getString(R.string.camera_HDR_preference), enabled)
        }
    }
}
