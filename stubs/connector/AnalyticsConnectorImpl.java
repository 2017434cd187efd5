// Stand-in for the Firebase Analytics connector (not available in this build).
package connector;

import android.os.Bundle;

import analytics.DefaultPlatformStub;

import java.util.HashMap;

import media.PhotoQualityCallback;

/**
 * With no analytics in this build, no event is ever logged or reported to the registered
 * listeners; registration keeps one listener per origin and returns its handle.
 */
public final class AnalyticsConnectorImpl implements AnalyticsConnector {
    public final HashMap listeners = new HashMap();

    @Override
    public void logEvent(String origin, String name, Bundle params) {
    }

    public synchronized DefaultPlatformStub getRegistration(String origin, PhotoQualityCallback listener) {
        if (this.listeners.containsKey(origin)) {
            return null;
        }
        this.listeners.put(origin, listener);
        return new DefaultPlatformStub(4);
    }
}
