package events;

/**
 * Bus event: touch-to-capture fired on the preview.
 */
public final class FocusEvent {
    public FocusEvent() {
    }
}
