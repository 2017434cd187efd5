// Stand-in for Google Play Billing's internal log event message
// com.google.android.gms.internal.play_billing.zzkh.
package com.google.android.gms.internal.play_billing;

public final class zzkh {
    private final zzjr context;
    private final Object event;

    private zzkh(zzjr context, Object event) {
        this.context = context;
        this.event = event;
    }

    /** A builder of a log event (see zzkf). */
    public static zzkf zza() {
        return new zzkf();
    }

    static zzkh create(zzjr context, Object event) {
        return new zzkh(context, event);
    }

    /** The event encoded for sending: its text in UTF-8. */
    public byte[] zzc() {
        return toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return "BillingLogEvent{" + context + ", " + event + "}";
    }
}
