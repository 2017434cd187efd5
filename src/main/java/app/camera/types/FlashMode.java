package app.camera.types;

/**
 * The photo flash setting. Stored by name under "HD_CAMERA_PHOTO_FLASH_TYPE"; the flash icons and
 * the capture flash follow this declaration order (auto, on, always on, off).
 */
public enum FlashMode {
    AUTO, ON, TORCH, OFF
}
