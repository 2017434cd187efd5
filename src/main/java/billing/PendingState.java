package billing;

import com.android.billingclient.api.BillingResult;

/**
 * Billing results the library gives when a call could not complete.
 */
public final class PendingState {
    /** The service did not answer in time (response code -3, SERVICE_TIMEOUT). */
    public static final BillingResult timeout = BillingResult.newBuilder().setResponseCode(-3).setDebugMessage("Timeout communicating with service.").build();

    /** The billing override service could not be asked (response code 6, ERROR). */
    public static final BillingResult overrideCallFailed = BillingResult.newBuilder().setResponseCode(6).setDebugMessage("An error occurred while retrieving billing override.").build();

    private PendingState() {
    }

    /** A result with the given response code and debug message. */
    public static BillingResult create(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }
}
