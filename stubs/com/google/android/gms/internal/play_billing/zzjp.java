// Stand-in for Google Play Billing's internal builder com.google.android.gms.internal.play_billing.zzjp
// of the log context zzjr.
package com.google.android.gms.internal.play_billing;

public final class zzjp {
    private long startTimeMs;

    zzjp(long startTimeMs) {
        this.startTimeMs = startTimeMs;
    }

    /** Sets the start time in milliseconds. */
    public zzjp zze(long startTimeMs) {
        this.startTimeMs = startTimeMs;
        return this;
    }

    /** Builds the context. */
    public zzjr zzi() {
        return new zzjr(startTimeMs);
    }
}
