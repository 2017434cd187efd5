package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.play_billing.zzc;

import components.PendingState;
import consent.ConsentHelper;
import recorders.NoOpRecorder;

import java.util.ArrayList;

/**
 * Holds the current breadcrumb recorder, the events queued until a real recorder is installed,
 * and the current analytics event logger.
 */
public final class DeferredAnalyticsState {
    /**
     * Volatile because logEvent reads handler without taking the lock.
     */
    public volatile Object listener;

    public final Object pendingEvents;

    public volatile Object handler;

    public DeferredAnalyticsState(PendingState pending) {
        // The no-op recorder makes record queue events until subscribe installs a real one.
        this.listener = new NoOpRecorder();
        this.pendingEvents = new ArrayList<>();
        this.handler = new ConsentHelper(15);
        pending.register(new CrashlyticsAnalyticsListener(this));
    }

    /** Reads the billing overrides testing flag from the manifest metadata of the wrapped {@link Context}. */
    public boolean isBillingOverridesEnabled() {
        try {
            // Only a Context passed to the second constructor works here. Any other object fails
            // the cast and returns false from the catch.
            Context context = (Context) pendingEvents;
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            return metaData.getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
        } catch (Exception e) {
            zzc.zzp("BillingClient", "Unable to retrieve metadata value for enableBillingOverridesTesting.", e);
            return false;
        }
    }

    /**
     * listener and handler stay null with this constructor.
     */
    public DeferredAnalyticsState(Object pendingEvents) {
        this.pendingEvents = pendingEvents;
    }
}
