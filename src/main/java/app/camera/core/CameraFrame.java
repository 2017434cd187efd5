package app.camera.core;

import androidx.camera.core.ImageProxy;

/**
 * One camera frame handed to a frame processor.
 */
public final class CameraFrame {
    public final ImageProxy image;

    public CameraFrame(ImageProxy image) {
        this.image = image;
    }
}
