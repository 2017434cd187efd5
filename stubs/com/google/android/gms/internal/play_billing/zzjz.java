// Stand-in for Google Play Billing's internal log message com.google.android.gms.internal.play_billing.zzjz
// (the details of a logged billing call); it is its own builder: zzq gives a copy to change.
package com.google.android.gms.internal.play_billing;

public final class zzjz {
    private boolean firstTime;

    /** A copy to change. */
    public zzjz zzq() {
        zzjz copy = new zzjz();
        copy.firstTime = firstTime;
        return copy;
    }

    /** Sets whether this is the first time the call is logged. */
    public zzjz zza(boolean firstTime) {
        this.firstTime = firstTime;
        return this;
    }

    @Override
    public String toString() {
        return "firstTime=" + firstTime;
    }
}
