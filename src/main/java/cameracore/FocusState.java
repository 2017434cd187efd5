package cameracore;

/**
 * Auto-focus state of a capture.
 */
public enum FocusState {
    UNKNOWN
}
