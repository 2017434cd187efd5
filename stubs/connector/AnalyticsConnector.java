// Stand-in for the Firebase Analytics connector (not available in this build).
package connector;

/**
 * Stand-in for the analytics connector of Firebase Analytics, which this build does not have.
 */
public interface AnalyticsConnector {
    void logEvent(String origin, String name, android.os.Bundle params);
}
