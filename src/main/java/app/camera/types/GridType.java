package app.camera.types;

/**
 * The preview grid. Stored by name under "HD_CAMERA_COMMON_GRID_TYPE"; CameraGridOverlayView draws
 * by this declaration order.
 */
public enum GridType {
    OFF, NORMAL_3X3, PHI_3X3, CROSSHAIR
}
