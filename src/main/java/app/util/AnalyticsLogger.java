/*
 * Logs a named event to Firebase Analytics with no parameters. It creates the shared
 * FirebaseAnalytics instance on first use from the default FirebaseApp's application context.
 */
package app.util;

import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsHolder;

public final class AnalyticsLogger {
    public static AnalyticsLogger instance;

    public static FusedLocationProviderClient fusedLocationClient;
    public static LocationManager locationManager;

    public static void logEvent(String eventName) {
        // This bundle is always empty, so events carry only their name.
        Bundle params = new Bundle();
        // Lazily create the shared FirebaseAnalytics instance (double-checked locking)
        if (AnalyticsHolder.analytics == null) {
            synchronized (AnalyticsHolder.lock) {
                if (AnalyticsHolder.analytics == null) {
                    // The default FirebaseApp must already be initialized, because
                    // FirebaseApp.getInstance throws otherwise.
                    FirebaseApp appContext = FirebaseApp.getInstance();
                    AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(appContext.getApplicationContext());
                }
            }
        }
        FirebaseAnalytics analytics = AnalyticsHolder.analytics;
        analytics.logEvent(eventName, params);
    }
}
