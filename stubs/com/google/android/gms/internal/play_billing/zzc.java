// Stand-in for Google Play Billing's internal helper com.google.android.gms.internal.play_billing.zzc
// (logging and reading results of the billing flows), as the app's copied billing code calls it.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingResult;

public final class zzc {
    private zzc() {
    }

    /** Logs a warning of the billing code. */
    public static void zzo(String tag, String message) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message);
        }
    }

    /** Logs a warning of the billing code with its cause. */
    public static void zzp(String tag, String message, Throwable cause) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, cause);
        }
    }

    /**
     * The result a billing activity returned in its intent: the RESPONSE_CODE and DEBUG_MESSAGE
     * extras; a missing intent is an error (response code 6).
     */
    public static BillingResult zzi(Intent intent, String tag) {
        if (intent == null) {
            zzo(tag, "Got null intent!");
            return BillingResult.newBuilder().setResponseCode(6).setDebugMessage("An internal error occurred.").build();
        }
        Bundle extras = intent.getExtras();
        int responseCode = 6;
        String debugMessage = "";
        if (extras != null) {
            Object code = extras.get("RESPONSE_CODE");
            if (code instanceof Integer) {
                responseCode = ((Integer) code).intValue();
            } else {
                zzo(tag, "Unexpected type for bundle response code.");
            }
            Object message = extras.get("DEBUG_MESSAGE");
            if (message instanceof String) {
                debugMessage = (String) message;
            }
        }
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }
}
