package cameracore;

/**
 * The 3A states and tags of a capture result.
 */
public interface CaptureResultSource {
    FocusState getFocusState();

    ExposureState getExposureState();

    WhiteBalanceState getWhiteBalanceState();

    TagBundle getTagBundle();

    long getTimestamp();

    android.hardware.camera2.CaptureResult getCaptureResult();
}
