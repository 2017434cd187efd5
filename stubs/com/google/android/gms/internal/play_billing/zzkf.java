// Stand-in for Google Play Billing's internal builder com.google.android.gms.internal.play_billing.zzkf
// of the log event zzkh: a context and one of failure, success or protocol event.
package com.google.android.gms.internal.play_billing;

public final class zzkf {
    private zzjr context;
    private Object event;

    public zzkf zzd(zzjr context) {
        this.context = context;
        return this;
    }

    /** Sets a failure as the event. */
    public zzkf zza(zziw failure) {
        this.event = failure;
        return this;
    }

    /** Sets a success as the event. */
    public zzkf zzb(zzja success) {
        this.event = success;
        return this;
    }

    /** Sets a protocol event as the event. */
    public zzkf zze(zzkn protoEvent) {
        this.event = protoEvent;
        return this;
    }

    /** Builds the log event. */
    public zzkh zzi() {
        return zzkh.create(context, event);
    }
}
