package events;

/**
 * Bus event: the lens was switched; the tab named by action rebinds its preview.
 */
public final class CameraFlipEvent {
    /** The screen that posts it, e.g. "Camera Photo". */
    public final String action;

    public CameraFlipEvent(String action) {
        this.action = action;
    }
}
