// Stand-in for Google Play Billing: com.android.billingclient.api.BillingClient. The user has paid
// for nothing: the connection is set up at once, every purchase query answers OK with no
// purchases, and no purchase ever reaches the listener. Only a test may change that, through
// setTestPurchases, to check how the app handles a paid user.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BillingClient {
    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private static volatile List<Purchase> testPurchases = Collections.emptyList();

    /** For tests only: the purchases every query answers with from now on (none by default). */
    public static void setTestPurchases(List<Purchase> purchases) {
        testPurchases = purchases == null ? Collections.<Purchase>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(purchases));
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private PendingPurchasesParams pendingPurchasesParams;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            this.pendingPurchasesParams = params;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (pendingPurchasesParams == null || !pendingPurchasesParams.isEnabledForOneTimeProducts()) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new Unpaid(listener);
        }
    }

    /** The stand-in client: connected on request, and the user owns nothing. */
    private static final class Unpaid extends BillingClient {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final PurchasesUpdatedListener listener;
        private volatile boolean ready;

        Unpaid(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        private static BillingResult ok() {
            return BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void startConnection(BillingClientStateListener stateListener) {
            // Here ready turns true before the posted OK arrives, and onBillingServiceDisconnected
            // is never called. In Google Play Billing, the connection to the Play Store service
            // completes later and can fail or drop.
            ready = true;
            main.post(() -> stateListener.onBillingSetupFinished(ok()));
        }

        @Override
        public void endConnection() {
            ready = false;
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
            if (!ready) {
                main.post(() -> responseListener.onQueryPurchasesResponse(BillingResult.newBuilder()
                        .setResponseCode(BillingResponseCode.SERVICE_DISCONNECTED)
                        .setDebugMessage("Service connection is disconnected.").build(), Collections.<Purchase>emptyList()));
                return;
            }
            // params is ignored, so the same list answers both INAPP and SUBS queries; the real
            // client returns only purchases of the requested product type.
            List<Purchase> owned = testPurchases;
            main.post(() -> responseListener.onQueryPurchasesResponse(ok(), owned));
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
            // A token is acknowledged with OK only if it belongs to one of the test purchases, and
            // Google Play, which the real client asks, is never contacted.
            for (Purchase purchase : testPurchases) {
                if (params.getPurchaseToken().equals(purchase.getPurchaseToken())) {
                    main.post(() -> ackListener.onAcknowledgePurchaseResponse(ok()));
                    return;
                }
            }
            main.post(() -> ackListener.onAcknowledgePurchaseResponse(BillingResult.newBuilder()
                    .setResponseCode(BillingResponseCode.ITEM_NOT_OWNED).setDebugMessage("Item not owned.").build()));
        }
    }
}
