package events;

/**
 * Bus event: start, pause, resume or stop the recording on the tab named by action.
 */
public final class CameraVideoCapturingEvent {
    /** The screen that posts it, e.g. "Camera Slow Motion". */
    public final String action;
    /** What happens, e.g. "HD_CAMERA_VIDEO_STARTING". */
    public final String status;

    public CameraVideoCapturingEvent(String action, String status) {
        this.action = action;
        this.status = status;
    }
}
