// Stand-in for Google Play Billing's internal enum com.google.android.gms.internal.play_billing.zzjd
// (the reasons its logger records for failed calls), with the reasons the app's code names.
package com.google.android.gms.internal.play_billing;

public enum zzjd {
    ERROR_IN_ACTIVITY_RESULT,
    EXECUTE_ASYNC_TIMEOUT,
    LICENSE_TESTER_BILLING_OVERRIDE,
    BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT,
    BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION;

    /** The number the reason is logged under. */
    public int zza() {
        return ordinal() + 1;
    }
}
