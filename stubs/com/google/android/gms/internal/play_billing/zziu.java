// Stand-in for Google Play Billing's internal builder com.google.android.gms.internal.play_billing.zziu
// of the failure message zziw.
package com.google.android.gms.internal.play_billing;

public final class zziu {
    private zzjz details;

    zziu(zzjz details) {
        this.details = details;
    }

    /** Sets the details; a copy of them is kept. */
    public zziu zzd(zzjz details) {
        this.details = details.zzq();
        return this;
    }

    /** Builds the message. */
    public zziw zzi() {
        return new zziw(details.zzq());
    }
}
