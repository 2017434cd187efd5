package events;

/**
 * Bus event of the collage screen: a capture step of the collage.
 */
public final class CameraCollageEvent {
    /** The screen that posts it, e.g. "Camera Photo". */
    public final String action;
    /** True when the camera screen keeps its controls hidden after the capture. */
    public final boolean hideController;

    public CameraCollageEvent(String action) {
        this(action, false);
    }

    public CameraCollageEvent(String action, boolean hideController) {
        this.action = action;
        this.hideController = hideController;
    }
}
