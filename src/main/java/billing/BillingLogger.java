package billing;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zzjd;

/**
 * Records billing failures: the kind of call, the reason and the result given to the caller.
 */
public interface BillingLogger {
    void logFailure(int callType, zzjd reason, BillingResult result);
}
