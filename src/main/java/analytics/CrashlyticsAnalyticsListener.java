package analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

import actions.ActionRequest;
import cameracore.AnalyticsEventRecorder;
import connector.AnalyticsConnector;
import connector.AnalyticsConnectorImpl;
import eventbuffer.EventBufferProxy;
import eventlog.EventLogger;
import media.PhotoQualityCallback;
import providers.CrashHandler;
import providers.Provider;
import publishers.EventPublisherStub;
import recorders.EventRecorder;
import recorders.NoOpRecorder;

/**
 * Passes analytics events and breadcrumbs to a {@link DeferredAnalyticsState}, which queues
 * breadcrumbs until the analytics connector has been obtained.
 */
public final class CrashlyticsAnalyticsListener implements EventRecorder, EventLogger, CrashHandler {
    public final DeferredAnalyticsState state;

    public CrashlyticsAnalyticsListener(DeferredAnalyticsState state) {
        this.state = state;
    }

    /**
     * Forwards the event to the current event logger.
     *
     * @param params Parameters that will be passed to the analytics event logger
     */
    @Override
    public void logEvent(Bundle params) {
        ((EventLogger) this.state.handler).logEvent(params);
    }

    /**
     * Queues the event while no recorder has been installed, then passes it to the current recorder.
     *
     * @param sessionEvent A pre-built session event
     */
    @Override
    public void record(ActionRequest sessionEvent) {
        synchronized(state) {
            // The check and the add share the lock, so subscribe cannot swap recorders between
            // them. The no-op recorder still receives the event.
            if ((EventRecorder) state.listener instanceof NoOpRecorder) ((ArrayList) state.pendingEvents).add(sessionEvent);
            ((EventRecorder) state.listener).record(sessionEvent);
        }
    }

    /**
     * Registers with the {@link AnalyticsConnector} from the provider, replays any pending events
     * through the new recorder and installs it together with the new event logger.
     */
    @Override
    public void subscribe(Provider provider) {
        // The connector lookup and registration run without the lock; only the replay and swap
        // below hold it.
        DeferredAnalyticsState state = this.state;
        Log.isLoggable("FirebaseCrashlytics", 3);
        AnalyticsConnector connector = (AnalyticsConnector) provider.get();
        EventPublisherStub proxy = new EventPublisherStub(connector, 22);
        PhotoQualityCallback callback = new PhotoQualityCallback(4, false);
        AnalyticsConnectorImpl connectorImpl = (AnalyticsConnectorImpl) connector;
        // Falls back from "clx" to "crash". When both return null, nothing is installed and record
        // keeps queueing.
        DefaultPlatformStub logger = connectorImpl.getRegistration("clx", callback);
        if (logger == null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            logger = connectorImpl.getRegistration("crash", callback);
            if (logger == null) {
                return;
            }
        }
        Log.isLoggable("FirebaseCrashlytics", 3);
        EventBufferProxy handler = new EventBufferProxy(24, false);
        AnalyticsEventRecorder bridge = new AnalyticsEventRecorder(proxy);
        // Same lock as record, so a concurrent event is either queued before this replay or goes
        // straight to the new recorder.
        synchronized(state) {
            Iterator<ActionRequest> it = ((ArrayList<ActionRequest>) state.pendingEvents).iterator();
            while (it.hasNext()) {
                handler.record(it.next());
            }
            // The callback gets the new recorder and logger before they become current in state.
            callback.crashCallback = handler;
            callback.logger = bridge;
            state.listener = handler;
            state.handler = bridge;
        }
    }
}
