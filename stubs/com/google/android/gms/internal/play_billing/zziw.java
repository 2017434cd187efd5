// Stand-in for Google Play Billing's internal log message com.google.android.gms.internal.play_billing.zziw
// (a failed billing call), with its details (zzjz).
package com.google.android.gms.internal.play_billing;

public final class zziw {
    final zzjz details;

    public zziw() {
        this(new zzjz());
    }

    zziw(zzjz details) {
        this.details = details;
    }

    /** A builder holding this message's values. */
    public zziu zzq() {
        return new zziu(details);
    }

    /** The details. */
    public zzjz zze() {
        return details;
    }

    @Override
    public String toString() {
        return "failure{" + details + "}";
    }
}
