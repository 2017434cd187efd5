package app.camera.model;

/**
 * Which camera the screens use.
 */
public enum CameraFacing {
    BACK, FRONT
}
