package events;

/**
 * Bus event: the back button was pressed on the camera screen.
 */
public final class BackPressEvent {
    public BackPressEvent() {
    }
}
