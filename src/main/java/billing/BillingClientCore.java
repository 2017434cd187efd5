package billing;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zzjd;

/**
 * The billing client's own record of the results it gives: each goes to its logger with the kind
 * of call and the reason.
 */
public final class BillingClientCore {
    public final BillingLogger logger;

    public BillingClientCore(BillingLogger logger) {
        this.logger = logger;
    }

    public void logBillingResult(int callType, zzjd reason, BillingResult result) {
        this.logger.logFailure(callType, reason, result);
    }
}
