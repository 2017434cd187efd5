package app.camera.ui

import android.content.Context
import app.view.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ToggleCollector(
    private val owner: PhotoFragment,
    private var enabled: Boolean,
    private val context: Context
){
    suspend fun onToggle() {
        // Views are changed here, so the block runs on the main thread.
        withContext(Dispatchers.Main) {
            owner.updateControls(enabled, owner.pixelFormat)
            if (CamSpecialUtil.isHDRSupported(context)) {
                owner.binding?.let { ViewUtils.showView(it.hdrBtn) }
            } else {
                owner.binding?.let { ViewUtils.gone(it.hdrBtn) }
            }
            owner.enableZoomLayout()
            // Stored even when the device lacks HDR support.
            owner.applicationManager?.setHDRPreference(enabled)
        }
    }
}
