package events;

/**
 * Bus event a recording tab posts when its recording changes state.
 */
public final class CameraVideoStateEvent {
    /** The screen that posts it, e.g. "Camera Slow Motion". */
    public final String action;
    /** What happens, e.g. "HD_CAMERA_VIDEO_STARTING". */
    public final String status;

    public CameraVideoStateEvent(String action, String status) {
        this.action = action;
        this.status = status;
    }
}
