package crashlytics;

import app.callback.StateListener;

import deferred.PendingState;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards each query to the provider in delegateRef. While it is empty, queries return EMPTY or
 * false.
 */
public final class CrashlyticsProvider
{
    /**
     * Returned while no delegate is set.
     */
    public static final ProcessInfoProvider EMPTY = new ProcessInfoProvider();

    /**
     * Provider that calls are forwarded to, if set.
     */
    public final AtomicReference delegateRef;

    public final PendingState delegate;

    public CrashlyticsProvider(PendingState handler)
    {
        delegateRef = new AtomicReference(null);
        delegate = handler;
        // delegateRef starts null, so defaults apply until the subscribed listener fills it.
        handler.subscribe(new StateListener(this,20));
    }

    /**
     * Returns the delegate's provider, or {@link #EMPTY} if no delegate is set.
     */
    public final ProcessInfoProvider getProvider()
    {
        // The reference is read once, so a concurrent change cannot split the null check from the
        // call.
        CrashlyticsProvider provider = (CrashlyticsProvider)delegateRef.get();
        ProcessInfoProvider processinfoprovider;
        if(provider == null) {
            processinfoprovider = EMPTY;
        } else {
            processinfoprovider = provider.getProvider();
        }
        return processinfoprovider;
    }

    /**
     * Returns the delegate's value, or false if no delegate is set.
     */
    public final boolean isLoggingEnabled()
    {
        CrashlyticsProvider provider = (CrashlyticsProvider)delegateRef.get();
        boolean loggingEnabled;
        if(provider == null) {
            loggingEnabled = false;
        } else {
            loggingEnabled = provider.isLoggingEnabled();
        }
        return loggingEnabled;
    }

    /**
     * Returns the delegate's value, or false if no delegate is set.
     */
    public final boolean isCrashReportingEnabled()
    {
        CrashlyticsProvider provider = (CrashlyticsProvider)delegateRef.get();
        boolean reportingEnabled;
        if(provider == null) {
            reportingEnabled = false;
        } else {
            reportingEnabled = provider.isCrashReportingEnabled();
        }
        return reportingEnabled;
    }
}
