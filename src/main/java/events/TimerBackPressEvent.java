package events;

/**
 * Bus event: back was pressed while a capture countdown runs; the countdown stops.
 */
public final class TimerBackPressEvent {
    public TimerBackPressEvent() {
    }
}
