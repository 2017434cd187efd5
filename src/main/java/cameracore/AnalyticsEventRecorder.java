package cameracore;

import android.os.Bundle;

import eventlog.EventLogger;

/**
 * Passes each event on to the logger it wraps.
 */
public final class AnalyticsEventRecorder implements EventLogger {
    public final EventLogger logger;

    public AnalyticsEventRecorder(EventLogger logger) {
        this.logger = logger;
    }

    @Override
    public void logEvent(Bundle params) {
        this.logger.logEvent(params);
    }
}
