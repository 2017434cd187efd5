package app.capture;

/**
 * Marks an object that serves as a callback of the camera code; it declares no method of its own.
 */
public interface CameraCallback {
}
