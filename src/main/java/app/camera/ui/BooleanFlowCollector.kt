/*
 * Runs a CameraLayoutVisibilityJob on the main dispatcher for each boolean it receives, against
 * one of three targets chosen by kind, and suspends until that job completes.
 */
package app.camera.ui

import timelapse.TimeLapseFragment
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdTimeLapseBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the job picked by kind on the main thread for each boolean it receives.
class BooleanFlowCollector(private val kind: Int, private val captured: Any) : suspend (Boolean) -> Unit {

    /**
     * captured must have the type that kind expects, or the cast throws ClassCastException.
     */
    override suspend fun invoke(request: Boolean) {
        val value = request
        when (kind) {
            0 -> {
                val target = captured as PhotoFragment
                withContext(Dispatchers.Main, CameraLayoutVisibilityJob(value, target, null, 0) as suspend CoroutineScope.() -> Any?)
            }

            1 -> {
                val target = captured as TimeLapseFragment
                // Unlike the other two branches, the fragment comes before the boolean and no int
                // is passed.
                withContext(Dispatchers.Main, CameraLayoutVisibilityJob(target, value, null) as suspend CoroutineScope.() -> Any?)
            }

            else -> {
                // Any kind other than 0 or 1 lands here.
                val target = captured as FragmentHdTimeLapseBinding
                withContext(Dispatchers.Main, CameraLayoutVisibilityJob(value, target, null, 2) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
