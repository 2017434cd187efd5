package events;

/**
 * Bus event between the camera screen and the panorama tab: "PanoramaClick" (shutter),
 * "PanoramaRunning" (a sweep started) and "ResetButton" (back to idle).
 */
public final class PanoramaClickEvent {
    public final String action;
    public final int value;

    public PanoramaClickEvent(String action, int value) {
        this.action = action;
        this.value = value;
    }
}
