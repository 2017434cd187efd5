package events;

/**
 * Bus event: a capture countdown started (running true) or ended on the tab named by action.
 */
public final class CameraTimerEvent {
    public final String action;
    public final boolean running;

    public CameraTimerEvent(String action, boolean running) {
        this.action = action;
        this.running = running;
    }
}
