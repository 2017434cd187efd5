/*
 * Runs one of three coroutine bodies for the gallery screen, chosen by kind. Kind 0 feeds every
 * media list from the camera view model into CameraSetupTask. Kind 1 asks the view model for its
 * media items. Other kinds gather the URIs of the activity's media list and pass them to a
 * main-thread task.
 */
package app.gallery

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.GalleryViewActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import app.coroutines.CameraSetupTask
import app.coroutines.SuspendTaskRunner

// kind 0 observes all media, kind 1 loads the media items,
// any other kind processes the activity's media list on the main dispatcher.
class GalleryLoadTask(
    private val activity: GalleryViewActivity,
    completion: Continuation<Unit>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // collectLatest cancels a handler still running for an earlier list when a newer
                // list arrives, so only the newest list is handled to the end.
                activity.getCameraViewModel().getAllMediaList()
                    .collectLatest(CameraSetupTask(activity, null, 13) as suspend (Any?) -> Unit)
            }

            1 -> {
                val cameraViewModel = activity.getCameraViewModel()
                cameraViewModel.getMediaItems()
            }

            else -> {
                try {
                    val list = ArrayList<Any?>()
                    val it = activity.mediaList.iterator()
                    while (it.hasNext()) {
                        list.add(it.next().uri)
                    }
                    // An empty media list ends the task here, without switching to the main
                    // dispatcher.
                    if (list.isEmpty()) {
                        return
                    }
                    withContext(Dispatchers.Main, SuspendTaskRunner(activity, list, null, 5) as suspend CoroutineScope.() -> Any?)
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine still stops; any other exception
                    // only sets the writeAccessGranted preference to true.
                    if (e is CancellationException) throw e
                    val sharedPreferences =
                        HdCameraApplication.app.getSharedPreferences("WaterReminderApp", 0)
                    val edit = sharedPreferences.edit()
                    edit.putBoolean("writeAccessGranted", true)
                    edit.apply()
                }
            }
        }
    }
}
