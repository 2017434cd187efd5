package app.camera.core;

/**
 * Told when the surface a preview draws into is released.
 */
public interface SurfaceListener {
    void onSurfaceReleased();
}
