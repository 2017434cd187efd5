package app.camera

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.camera.core.CameraSelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Задача для корутины: вид 0 поворачивает снимок (и при необходимости отражает его),
 * вид 1 передаёт изображение в FilterCoroutine на главном потоке.
 */
class RotateBitmapTask private constructor(
    @JvmField val kind: Int,            // Вид задачи: 0 — поворот, 1 — передача в фильтр
    @JvmField var targetMode: Int,            // Угол поворота в градусах
    @JvmField val sourceBitmap: Bitmap,     // Исходное изображение
    @JvmField val cameraController: CameraController // Контекст камеры
) : suspend (CoroutineScope) -> Any? {

    /**
     * Kind 0 rotates by targetMode degrees and returns the new Bitmap.
     */
    constructor(targetMode: Int, sourceBitmap: Bitmap, cameraController: CameraController) :
        this(0, targetMode, sourceBitmap, cameraController)

    /**
     * Kind 1 ignores targetMode, which is fixed at 0, and the task yields Unit.
     */
    constructor(cameraController: CameraController, sourceBitmap: Bitmap) :
        this(1, 0, sourceBitmap, cameraController)

    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (kind == 0) rotateBitmap() else processImage()

    /**
     * Вращает сырой битмап и переворачивает при необходимости
     */
    private suspend fun rotateBitmap(): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(targetMode.toFloat())
        // With filtering on, a 90 degree turn of a 4000x3000 frame gives a 3000x4000 bitmap.
        var rotatedBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.width, sourceBitmap.height, matrix, true)

        if (cameraController.cameraHost.cameraSelector != CameraSelector.DEFAULT_BACK_CAMERA &&
            cameraController.cameraHost.isFlipFrontEnabled) {
            // Mirroring runs after rotation, so the already turned image is flipped left to right.
            // A camera other than the back camera gets it while "mirror front camera photos" is on.
            val flipMatrix = Matrix()
            flipMatrix.preScale(-1.0f, 1.0f)
            rotatedBitmap = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.width, rotatedBitmap.height, flipMatrix, true)
        }
        return rotatedBitmap
    }

    /**
     * Передаёт изображение в FilterCoroutine на главном потоке
     */
    private suspend fun processImage(): Unit {
        // Filtering runs on the main thread, and the task's result is Unit, not a bitmap.
        // FilterCoroutine is a SuspendLambda of arity 2, so it is this block type at run time.
        @Suppress("UNCHECKED_CAST")
        val filter = FilterCoroutine(1, sourceBitmap, null, cameraController) as suspend CoroutineScope.() -> Any?
        withContext(Dispatchers.Main, filter)
    }
}
