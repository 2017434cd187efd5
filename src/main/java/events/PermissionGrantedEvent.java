package events;

/**
 * Bus event: the camera permissions were granted.
 */
public final class PermissionGrantedEvent {
    public PermissionGrantedEvent() {
    }
}
