/*
 * A suspend function object, run with a CoroutineScope, whose caseIndex picks one of six jobs on
 * the given CameraMainActivity. The jobs are: looping a progress indicator, loading media items,
 * re-showing pager page 4, showing the newest image or video thumbnail, watching location-service
 * state, or a delayed UI reset. Two of these jobs end by running ThumbnailCoroutine or
 * CameraUiResetCoroutine on Dispatchers.Main.
 */
package app.listeners

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import app.settings.AppSettings
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext
import java.util.Objects

class CameraStartupCoroutine(
    private val activity: CameraMainActivity,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Indexes 0 to 4 pick fixed jobs, and any other value, negatives included, falls to the
        // delayed reset.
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
        // Runs until the calling coroutine is cancelled, with delay as the cancellation point. The
        // count wraps at 100 back to 0, so 0 to 99 are shown, one step about every 30 ms, roughly
        // 3 s per cycle.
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
        val viewModel = activity.cameraViewModel
        viewModel.getMediaItems()
    }

    /** Briefly moves the pager off page 4 and back so that page is shown again. */
    private suspend fun switchViewPager() {
        val binding = activity.binding ?: return
        // Only acts when page 4 is current. A null pager also returns here, because null is not 4.
        if (binding.cameraViewPager?.currentItem != 4) {
            return
        }
        // Passing false makes each page change jump without scrolling animation.
        activity.binding?.cameraViewPager?.setCurrentItem(3, false)
        delay(200)
        activity.binding?.cameraViewPager?.setCurrentItem(4, false)
    }

    private suspend fun loadLatestThumbnail() {
        try {
            val viewModel = activity.cameraViewModel
            viewModel.getMediaItems()
            val latestImage = CameraMainActivity.getLatestImageUri(activity)
            val latestVideo = CameraMainActivity.getLatestVideoUri(activity)
            // Picks the newer of the two by date added. If only one exists it wins, and both null
            // gives null. On equal dates the video is chosen, because the test is less-or-equal.
            val latestUri = when {
                latestImage == null -> latestVideo
                latestVideo == null -> latestImage
                CameraMainActivity.getDateAdded(activity, latestImage) <=
                    CameraMainActivity.getDateAdded(activity, latestVideo) -> latestVideo
                else -> latestImage
            }
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, ThumbnailCoroutine(activity, latestUri, null, 0) as suspend CoroutineScope.() -> Any?)
        } catch (e: SecurityException) {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, CameraUiResetCoroutine(activity, null, 0) as suspend CoroutineScope.() -> Any?)
        }
    }

    private suspend fun observeAppSettings() {
        // Fills activity.appSettings from the shared AppSettings.instance, creating that instance
        // only if it is absent, so later calls reuse one object.
        if (activity.appSettings == null) {
            if (AppSettings.instance == null) {
                AppSettings.instance = AppSettings(Objects.requireNonNull(activity.applicationContext))
            }
            activity.appSettings = AppSettings.instance
        }
        activity.appSettings?.let { settings ->
            // Emits whether location services are on, now and whenever a provider is switched.
            callbackFlow {
                val receiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        trySend(settings.isLocationServiceEnabled())
                    }
                }
                activity.registerReceiver(receiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
                // The first send reports the current state before any broadcast arrives.
                // distinctUntilChanged below then drops repeats, so CameraStateCollector sees only
                // changes.
                trySend(settings.isLocationServiceEnabled())
                // awaitClose keeps the flow open until collection is cancelled, then unregisters
                // the receiver, so the collect call suspends for that whole time.
                awaitClose { activity.unregisterReceiver(receiver) }
            }.distinctUntilChanged().collect(
                CameraStateCollector(activity),
            )
        }
    }

    private suspend fun resetUiAfterDelay() {
        // Waits 100 ms, then runs the reset with argument 1 on the main dispatcher.
        delay(100)
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, CameraUiResetCoroutine(activity, null, 1) as suspend CoroutineScope.() -> Any?)
    }
}
