// Stand-in for Google Play Billing's internal log message com.google.android.gms.internal.play_billing.zzjr
// (the context every billing log event carries: here the start time of the logged call).
package com.google.android.gms.internal.play_billing;

public final class zzjr {
    final long startTimeMs;

    public zzjr() {
        this(0);
    }

    zzjr(long startTimeMs) {
        this.startTimeMs = startTimeMs;
    }

    /** A builder holding this message's values. */
    public zzjp zzq() {
        return new zzjp(startTimeMs);
    }

    @Override
    public String toString() {
        return "context{startTimeMs=" + startTimeMs + "}";
    }
}
