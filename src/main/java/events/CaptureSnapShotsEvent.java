package events;

/**
 * Bus event: save a still of the running video preview on the tab named by action.
 */
public final class CaptureSnapShotsEvent {
    /** The screen that posts it, e.g. "Camera Photo". */
    public final String action;

    public CaptureSnapShotsEvent(String action) {
        this.action = action;
    }
}
