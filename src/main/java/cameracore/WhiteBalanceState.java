package cameracore;

/**
 * Auto-white-balance state of a capture.
 */
public enum WhiteBalanceState {
    UNKNOWN
}
