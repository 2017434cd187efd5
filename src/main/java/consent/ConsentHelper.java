package consent;

import android.os.Bundle;
import android.util.Log;

import eventlog.EventLogger;

/**
 * Event logger used while analytics is unavailable; kind 15 drops every event.
 */
public final class ConsentHelper implements EventLogger {
    public final int kind;

    public ConsentHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public void logEvent(Bundle params) {
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
