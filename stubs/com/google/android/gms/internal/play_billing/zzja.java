// Stand-in for Google Play Billing's internal log message com.google.android.gms.internal.play_billing.zzja
// (a successful billing call).
package com.google.android.gms.internal.play_billing;

public final class zzja {
    @Override
    public String toString() {
        return "success";
    }
}
