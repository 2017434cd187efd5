package app.camera;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

import java.io.File;

import coroutines.CoroutineLauncher;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

/**
 * Receives a photo taken in memory. The frame is turned upright, filtered and written to target by
 * VideoFrameSampler on the IO dispatcher; onSaved runs at once, on the executor the capture was
 * given (the main thread), so the screen can go on while the file is written.
 */
public final class PhotoSaveCallback extends ImageCapture.OnImageCapturedCallback {
    public final CameraController controller;
    public final File target;
    public final Function0 onSaved;
    public final int kind;

    public PhotoSaveCallback(CameraController controller, File target, Function0 onSaved, int kind) {
        this.controller = controller;
        this.target = target;
        this.onSaved = onSaved;
        this.kind = kind;
    }

    @Override
    public final void onCaptureSuccess(ImageProxy image) {
        // VideoFrameSampler closes the image once it has read it.
        CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getIO()), null, null,
                new VideoFrameSampler(image, controller, target), 3);
        onSaved.invoke();
    }

    @Override
    public final void onError(ImageCaptureException exception) {
        exception.printStackTrace();
    }
}
