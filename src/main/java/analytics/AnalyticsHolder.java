package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The app's one analytics instance, created on first use under lock. */
public final class AnalyticsHolder {
    public static final Object lock = new Object();
    public static volatile FirebaseAnalytics analytics;

    private AnalyticsHolder() {
    }
}
