package cameracore;

/**
 * Auto-exposure state of a capture.
 */
public enum ExposureState {
    UNKNOWN
}
