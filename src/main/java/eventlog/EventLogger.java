package eventlog;

/**
 * Logs analytics events.
 */
public interface EventLogger {
    void logEvent(android.os.Bundle params);
}
