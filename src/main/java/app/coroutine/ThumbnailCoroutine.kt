/*
 * Runs one suspend job chosen by kind on arg: refreshing a PermissionGate, loading a data source,
 * sampling eight video frames for VideoCutActivity, reading settings as a map, or running a
 * gallery-init task on the IO dispatcher. Only kinds 1 and 3 return their value, and the rest
 * return Unit.
 */
package app.coroutine

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

import app.coroutines.SuspendTaskRunner

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoCutActivity

import app.camera.ui.PanoramaFragment
import app.data.DataSourceHolder
import app.gallery.GalleryInitCoroutine
import app.settings.SettingsRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

/**
 * arg must have the type that its kind casts to, or the cast throws ClassCastException.
 */
class ThumbnailCoroutine(private val kind: Int, private val arg: Any) {
    suspend operator fun invoke(): Any? {
        when (kind) {
            0 -> (arg as PermissionGate).refresh()
            1 -> return (arg as DataSourceHolder).source.load()
            2 -> {
                val videoCutActivity = arg as VideoCutActivity
                val videoPath = videoCutActivity.videoPath
                val mediaMetadataRetriever  = MediaMetadataRetriever()
                val bitmaps = arrayListOf<Bitmap>()
                try {
                    mediaMetadataRetriever.setDataSource(videoPath)
                    // The duration in ms is split into eight steps. For example, 16000 gives 2000,
                    // so frames are taken at 0 through 14000 ms, scaled by 1000 to microseconds.
                    // With no duration, all eight requests are at time 0.
                    val totalDuration = (mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L) / 8
                    (0 until 8).forEach { idx ->
                        mediaMetadataRetriever.getFrameAtTime(
                            totalDuration * idx * 1000,
                            MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                        )?.let {
                            // Null frames are skipped, so fewer than eight bitmaps may be passed
                            // on.
                            bitmaps.add(it)
                        }
                    }

                } catch (e: Exception) {
                    // Frames gathered before the failure are still handed to the runner below.
                    e.printStackTrace()
                } finally {
                    mediaMetadataRetriever.release()
                }


                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.Main, SuspendTaskRunner(videoCutActivity, bitmaps, null, 7) as suspend CoroutineScope.() -> Any?)
            }
            // Only the first settings snapshot is read, and an empty flow gives an empty map.
            3 -> return (arg as SettingsRepository).storage.dataStore.data.firstOrNull()?.asMap() ?: emptyMap<Any?, Any?>()
            else -> @Suppress("UNCHECKED_CAST") withContext(
                Dispatchers.IO,
                GalleryInitCoroutine(arg as PanoramaFragment, null, 5) as suspend CoroutineScope.() -> Any?
            )
        }
        return Unit
    }
}
