package app.transport;

/**
 * Told when a transport has scheduled an event; exception is null on success.
 */
public interface PrefsHolder {
    void onComplete(Exception exception);
}
