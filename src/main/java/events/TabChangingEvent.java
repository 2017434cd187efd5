package events;

/**
 * Bus event: the camera screen is switching tabs; open panels close.
 */
public final class TabChangingEvent {
    public TabChangingEvent() {
    }
}
