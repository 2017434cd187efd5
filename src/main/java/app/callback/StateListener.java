package app.callback;

import crashlytics.CrashlyticsProvider;

/**
 * Handles a value that became available; kind 20 makes it the provider's delegate.
 */
public final class StateListener {
    public final Object target;
    public final int kind;

    public StateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void handle(Object value) {
        ((CrashlyticsProvider) this.target).delegateRef.set(value);
    }
}
