// Stand-in for Firebase: com.google.firebase.analytics.FirebaseAnalytics. Nothing is sent
// anywhere: logged events and the consent state are kept in memory (newest last) and written to
// the log, so they can be looked at.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    public enum ConsentType {
        AD_STORAGE,
        ANALYTICS_STORAGE,
        AD_USER_DATA,
        AD_PERSONALIZATION
    }

    public enum ConsentStatus {
        GRANTED,
        DENIED
    }

    /** One logged event. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private static final String TAG = "FA";
    private static volatile FirebaseAnalytics instance;

    private final List<LoggedEvent> events = new ArrayList<>();
    private final Map<ConsentType, ConsentStatus> consent = new EnumMap<>(ConsentType.class);
    private boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        FirebaseAnalytics current = instance;
        if (current == null) {
            synchronized (FirebaseAnalytics.class) {
                current = instance;
                if (current == null) {
                    current = new FirebaseAnalytics();
                    instance = current;
                }
            }
        }
        return current;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            if (!collectionEnabled) {
                return;
            }
            events.add(new LoggedEvent(name, params == null ? null : new Bundle(params)));
        }
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Logging event: " + name + ", " + params);
        }
    }

    public void setConsent(Map<ConsentType, ConsentStatus> consentSettings) {
        synchronized (events) {
            consent.putAll(consentSettings);
        }
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        synchronized (events) {
            collectionEnabled = enabled;
        }
    }

    public void setUserProperty(String name, String value) {
    }

    /** The events logged so far, oldest first (not part of the real SDK). */
    public List<LoggedEvent> getLoggedEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    /** The consent state set so far (not part of the real SDK). */
    public Map<ConsentType, ConsentStatus> getConsent() {
        synchronized (events) {
            return Collections.unmodifiableMap(new EnumMap<>(consent));
        }
    }
}
