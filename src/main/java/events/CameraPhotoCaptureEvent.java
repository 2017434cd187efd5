package events;

/**
 * Bus event: take a photo on the tab named by action.
 */
public final class CameraPhotoCaptureEvent {
    /** The screen that posts it, e.g. "Camera Photo". */
    public final String action;

    public CameraPhotoCaptureEvent(String action) {
        this.action = action;
    }
}
