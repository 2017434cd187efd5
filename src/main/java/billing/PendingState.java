package billing;

import com.android.billingclient.api.BillingResult;

/**
 * Billing results the library gives when a call could not complete.
 */
public final class PendingState {
    /** The service did not answer in time (response code -3, SERVICE_TIMEOUT). */
    public static final BillingResult timeout = BillingResult.newBuilder().setResponseCode(-3).setDebugMessage("Timeout communicating with service.").build();

    private PendingState() {
    }
}
