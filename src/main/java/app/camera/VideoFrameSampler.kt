package app.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Build
import androidx.camera.core.ImageProxy
import androidx.camera.video.Quality
import app.coroutines.SuspendTaskRunner
import controller.CameraSettings
import snapshot.SnapshotRunnable
import java.io.File
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Задача для корутины: вид 0 сохраняет снимок камеры,
 * вид 1 прореживает кадры видео с заданным интервалом.
 */
class VideoFrameSampler private constructor(
    val kind: Int,            // Вид задачи: 0 — снимок, 1 — прореживание видео
    var frameRateDivisor: Int,            // Делитель интервала между кадрами
    var sourcePath: Any?,            // Путь к исходному видео
    val subject: Any?,            // Снимок (ImageProxy) или контроллер видео
    val handler: Any?,            // Контроллер камеры или коллбэк записи
    val destination: Any?            // Файл сохранения или путь к выходному видео
) : suspend (CoroutineScope) -> Any? {

    /**
     * Kind 1 thins the frames of sourcePath and writes them to outputPath. The callback hears the
     * outcome on the main thread.
     */
    constructor(
        sourcePath: String,
        videoController: CameraVideoController,
        callback: RecordingCompletionCallback,
        frameRateDivisor: Int,
        outputPath: String
    ) : this(1, frameRateDivisor, sourcePath, videoController, callback, outputPath)

    /**
     * Kind 0 decodes a captured frame, turns it and saves it to outputFile.
     */
    constructor(imageReader: ImageProxy, controller: CameraController, outputFile: File) :
        this(0, 0, null, imageReader, controller, outputFile)

    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (kind == 0) saveCameraFrame() else extractSampledFrames()

    /**
     * Поворачивает снимок камеры, при необходимости фильтрует его и сохраняет.
     */
    private suspend fun saveCameraFrame(): Any? {
        val outputFile = destination as File
        val imageReader = subject as ImageProxy
        val controller = handler as CameraController
        val settings = controller.cameraHost

        try {
            // Read image buffer
            val buffer = imageReader.planes[0].buffer
            // The plane bytes are copied into an array so they can be decoded as one encoded
            // image.
            val remaining = buffer.remaining()
            val bitmap = ByteArray(remaining)
            buffer.get(bitmap)
            val rawBitmap = BitmapFactory.decodeByteArray(bitmap, 0, remaining)

            val rotation = imageReader.imageInfo.rotationDegrees
            imageReader.close()

            // Поворот снимка в фоновом потоке
            var processedBitmap = withContext(Dispatchers.IO, RotateBitmapTask(rotation, rawBitmap, controller)) as Bitmap
            // This main-thread step runs only after rotation has finished and before any
            // filtering.
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, SuspendTaskRunner(controller, outputFile, null, 11) as suspend CoroutineScope.() -> Any?)

            // initialized is set while a filter is applied to the preview.
            if (controller.initialized) {
                @Suppress("UNCHECKED_CAST")
                val filter = FilterCoroutine(0, processedBitmap, null, controller) as suspend CoroutineScope.() -> Any?
                processedBitmap = withContext(Dispatchers.Main, filter) as Bitmap
            }

            // Without a host activity nothing is saved, even though rotation and the main-thread
            // step have already run.
            val host = controller.hostActivity ?: return Unit
            if (settings.isLocationEnabled) {
                // Сохранение через отдельную задачу, которая сначала узнаёт место съёмки
                CameraSettings.postToMain(SnapshotRunnable(controller, outputFile, host, processedBitmap, 1))
            } else {
                // Прямое сохранение
                CameraCaptureManager.saveBitmap(host, processedBitmap, null, outputFile)
            }
        } catch (e: Exception) {
            // Any failure is only logged, and the caller still gets Unit.
            e.printStackTrace()
        }
        return Unit
    }

    /**
     * Извлекает кадры из видео с заданным интервалом.
     */
    private suspend fun extractSampledFrames(): Any {
        val inputFile = sourcePath as String
        val callback = handler as RecordingCompletionCallback
        val videoController = subject as CameraVideoController
        val finalName = destination as String
        var openExtractor: MediaExtractor? = null
        var openMuxer: MediaMuxer? = null

        try {
            val track = MediaExtractor()
            openExtractor = track
            track.setDataSource(inputFile)

            // Поиск видеотрека
            var trackIndex = -1
            // Only the first track whose MIME starts with "video/" is copied. Audio and other
            // tracks are dropped.
            for (i in 0 until track.trackCount) {
                val format = track.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME)
                if (mime != null && mime.startsWith("video/")) {
                    trackIndex = i
                    break
                }
            }

            if (trackIndex < 0) {
                callback.invoke(false, "No video track found")
                return Unit
            }

            track.selectTrack(trackIndex)
            val inputFormat = track.getTrackFormat(trackIndex)

            // Rotation and frame rate of the source track
            val rotationDegree = if (inputFormat.containsKey(MediaFormat.KEY_ROTATION)) {
                inputFormat.getInteger(MediaFormat.KEY_ROTATION)
            } else 0

            val inputFrameRate = if (inputFormat.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                inputFormat.getInteger(MediaFormat.KEY_FRAME_RATE)
            } else 30

            // Target frame interval calculation
            val quality = videoController.host.videoQuality
            // On other SDKs at 30 fps with divisor 2, 1_000_000 / 30 = 33_333, then / 2 = 16_666
            // µs. On SDK 30 or 31, FHD gives a base of 4_000_000 / 30 = 133_333, and HD or
            // SD gives 1_200_000 / 30 = 40_000. Any other quality uses the 1_000_000 base of
            // other SDKs.
            val intervalMicro: Long = (when (Build.VERSION.SDK_INT) {
                30, 31 -> if (quality == Quality.FHD) {
                    4_000_000L / inputFrameRate
                } else if (quality != Quality.HD && quality != Quality.SD) {
                    1_000_000L / inputFrameRate
                } else {
                    1_200_000L / inputFrameRate
                }
                else -> 1_000_000L / inputFrameRate
            }) / frameRateDivisor

            // Создание мультиплексора для выходного файла
            val muxer = MediaMuxer(finalName, 0 /* MUXER_OUTPUT_MPEG_4 */)
            openMuxer = muxer
            // MediaMuxer accepts tracks and the orientation hint only before start().
            val trackIndexOutput = muxer.addTrack(inputFormat)
            muxer.setOrientationHint(rotationDegree)
            muxer.start()

            // Extraction loop
            val bufferByteSize = if (inputFormat.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                // The buffer must hold the largest sample. 1 MiB is used when the format gives no
                // limit.
                inputFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE)
            } else 1_048_576

            val byteBuffer = ByteBuffer.allocate(bufferByteSize)
            val bufferInfo = MediaCodec.BufferInfo()

            var currentSamplingStartTime = 0L
            var frameCount = 0L

            bufferInfo.offset = 0
            // readSampleData returns a negative size at end of stream, which ends the loop.
            while (track.readSampleData(byteBuffer, 0).also { bufferInfo.size = it } >= 0) {

                // A start time of zero lets the sample through. Otherwise it must come at least
                // intervalMicro after the last kept sample.
                val presentationTime = track.sampleTime

                // Check if frame should be sampled using the calculated interval
                if (currentSamplingStartTime == 0L || (presentationTime - currentSamplingStartTime >= intervalMicro)) {
                    // Output times are rebuilt as even multiples of the interval, whatever the
                    // gaps in the source. For example, the third kept frame (frameCount 2) lands
                    // at 2 × 16_666 = 33_332 µs.
                    bufferInfo.presentationTimeUs = frameCount * intervalMicro
                    // Sync status is carried over so the muxer keeps key frames marked.
                    bufferInfo.flags = if ((track.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC) != 0) {
                        1 // MediaCodec.BUFFER_FLAG_KEY_FRAME
                    } else {
                        0
                    }
                    muxer.writeSampleData(trackIndexOutput, byteBuffer, bufferInfo)

                    frameCount++
                    currentSamplingStartTime = presentationTime
                }

                // Every sample is read and stepped past, whether it was kept or not.
                track.advance()
                bufferInfo.offset = 0
            }

            track.release()
            muxer.stop()
            muxer.release()

            // Success callback on the main thread
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, SuspendTaskRunner(callback, finalName, null, 12) as suspend CoroutineScope.() -> Any?)

        } catch (e: Exception) {
            // On failure the callback gets the exception instead of the output path.
            e.printStackTrace()
            openExtractor?.release()
            runCatching { openMuxer?.release() }
            // Error callback on the main thread
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, SuspendTaskRunner(callback, e, null, 13) as suspend CoroutineScope.() -> Any?)
        }

        return Unit
    }
}
