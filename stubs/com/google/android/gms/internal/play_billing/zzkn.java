// Stand-in for Google Play Billing's internal log message com.google.android.gms.internal.play_billing.zzkn
// (a protocol event of the billing client).
package com.google.android.gms.internal.play_billing;

public final class zzkn {
    @Override
    public String toString() {
        return "protoEvent";
    }
}
