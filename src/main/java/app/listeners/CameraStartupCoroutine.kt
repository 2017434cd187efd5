package app.listeners

import app.counter.SettingsProducer
import app.settings.AppSettings
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity
import app.flow.d0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import java.util.Objects

class CameraStartupCoroutine(
    private val activity: CameraMainActivity,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any caseIndex outside 0 to 4 runs the delayed UI reset.
        when (caseIndex) {
            0 -> showProgress()
            1 -> loadMediaItems()
            2 -> switchViewPager()
            3 -> loadLatestThumbnail()
            4 -> observeAppSettings()
            else -> resetUiAfterDelay()
        }
    }

    private suspend fun showProgress() {
        // Never returns; it ends only when cancelled at delay. Progress shows 1 to 99, then 0, one
        // step per 30 ms, so 100 steps take 3000 ms.
        while (true) {
            activity.progress++
            if (activity.progress >= 100) {
                activity.progress = 0
            }
            activity.binding?.cameraDecoratedProgressView?.cameraSetProgresses(activity.progress)
            delay(30)
        }
    }

    private suspend fun loadMediaItems() {
        val viewModel = camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.CameraViewModel
        viewModel.getMediaItems()
    }

    /** Briefly moves the pager off page 4 and back so that page is shown again. */
    private suspend fun switchViewPager() {
        val binding = activity.binding ?: return
        // Only page 4 is refreshed; any other page is left alone.
        if (binding.cameraViewPager?.currentItem != 4) {
            return
        }
        // Passing false switches pages without the scroll animation.
        activity.binding?.cameraViewPager?.setCurrentItem(3, false)
        delay(200)
        activity.binding?.cameraViewPager?.setCurrentItem(4, false)
    }

    private suspend fun loadLatestThumbnail() {
        try {
            val viewModel = camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.CameraViewModel
            viewModel.getMediaItems()
            val latestImage = CameraMainActivity.getLatestImageUri(activity)
            val latestVideo = CameraMainActivity.getLatestVideoUri(activity)
            // The newer date added wins, and a tie goes to the video. With neither found,
            // latestUri is null.
            val latestUri = when {
                latestImage == null -> latestVideo
                latestVideo == null -> latestImage
                CameraMainActivity.getDateAdded(activity, latestImage) <=
                    CameraMainActivity.getDateAdded(activity, latestVideo) -> latestVideo
                else -> latestImage
            }
            withContext(Dispatchers.Main, ThumbnailCoroutine(activity, latestUri, null, 0))
        } catch (e: SecurityException) {
            withContext(Dispatchers.Main, CameraUiResetCoroutine(activity, null, 0))
        }
    }

    private suspend fun observeAppSettings() {
        // All activities share one AppSettings instance, which is created only when absent.
        if (activity.appSettings == null) {
            if (AppSettings.instance == null) {
                AppSettings.instance = AppSettings(Objects.requireNonNull(activity.applicationContext))
            }
            activity.appSettings = AppSettings.instance
        }
        activity.appSettings?.let { settings ->
            d0_2.f(callbackFlow(SettingsProducer(settings, activity, null, 6))).collect(
                CameraStateCollector(activity),
            )
        }
    }

    private suspend fun resetUiAfterDelay() {
        // Waits 100 ms, then resets the UI with 1 on the main thread.
        delay(100)
        withContext(Dispatchers.Main, CameraUiResetCoroutine(activity, null, 1))
    }
}
