package publishers;

import android.os.Bundle;

import connector.AnalyticsConnector;

import eventlog.EventLogger;

/**
 * Logs events through the analytics connector under the crash reporter's origin ("clx"); kind 22
 * logs them as app exception events ("_ae").
 */
public final class EventPublisherStub implements EventLogger {
    public final AnalyticsConnector connector;
    public final int kind;

    public EventPublisherStub(AnalyticsConnector connector, int kind) {
        this.connector = connector;
        this.kind = kind;
    }

    @Override
    public void logEvent(Bundle params) {
        this.connector.logEvent("clx", "_ae", params);
    }
}
