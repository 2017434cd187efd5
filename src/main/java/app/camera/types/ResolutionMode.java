package app.camera.types;

/**
 * The photo aspect ratio. Stored by name under "HD_CAMERA_PHOTO_REAR_RATIO_TYPE" and
 * "HD_CAMERA_PHOTO_FRONT_RATIO_TYPE" (the settings screen writes these names); the ratio icons
 * follow this declaration order (full, 16:9, 4:3, 1:1).
 */
public enum ResolutionMode {
    FULL, SIXTEEN_NINE, FOUR_THREE, ONE_ONE
}
