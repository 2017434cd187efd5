/*
 * Wraps a Play Billing client and receives its purchase updates in onPurchasesUpdated. A completed
 * purchase that is not yet acknowledged is sent for acknowledgement with a TaggedCallback. An
 * acknowledged one goes to handlePurchase, which either sets a flag for a matching owned product
 * or falls through to savePurchase. savePurchase stores the first product id and the purchase time
 * in the static prefs. Both paths then ask ClickActionListener to refresh. When prefs is null, the
 * preference writes are skipped but the refresh still happens.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.callback.TaggedCallback;

import analytics.DefaultPlatformStub;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class BillingManager implements PurchasesUpdatedListener {
    /**
     * Volatile, so a value written on one thread is seen by others without locking.
     */
    public static volatile BillingManager instance;
    /**
     * Created once when the class loads; PurchaseUpdateHandler passes it to
     * DefaultPlatformStub.clearExpiredFlag.
     */
    public static final DefaultPlatformStub platform;
    /**
     * Static and shared with PurchaseUpdateHandler; it is not assigned in this class, and while it
     * is null every preference write here is skipped.
     */
    public static SharedPreferences prefs;
    public final BillingClient billingClient;
    public final List productIds;
    /**
     * Starts as an immutable empty list.
     */
    public List purchases;

    static {
        StringDecoder.decode(-8743789703946603248L);
        StringDecoder.decode(-8743789768371112688L);
        StringDecoder.decode(-8743789811320785648L);
        StringDecoder.decode(-8743789841385556720L);
        StringDecoder.decode(-8743789880040262384L);
        StringDecoder.decode(-8743789944464771824L);
        StringDecoder.decode(-8743790000299346672L);
        platform = new DefaultPlatformStub(17);
    }

    public BillingManager(Context context, List productIds) {
        this.productIds = productIds;
        // Build the billing client with this manager as the purchases listener
        BillingClient.Builder builder = BillingClient.newBuilder(context);
        // Routes every purchase update from this client to onPurchasesUpdated below.
        builder.setListener(this);
        // The billing library refuses to build a client without pending-purchase support; pending
        // one-time purchases then arrive in state PENDING, which onPurchasesUpdated skips.
        builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
        BillingClient client = builder.build();
        StringDecoder.decode(-8743784661654997744L);
        this.billingClient = client;
        this.purchases = CollectionsKt.emptyList();
    }

    /**
     * Looks for any of the purchase's products in ownedSkus. The first match sets a boolean
     * preference, refreshes and returns without saving the purchase. No match, or a purchase with
     * no products, falls through to savePurchase.
     */
    public final void handlePurchase(Purchase purchase) {
        ArrayList skus = new ArrayList<>();
        Iterator iterator = this.productIds.iterator();
        if (iterator.hasNext()) {
            throw new ClassCastException(String.valueOf(iterator.next()));
        }
        ArrayList ownedSkus = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(skus, 10));
        int size = skus.size();
        int i = 0;
        if (size > 0) {
            throw new ClassCastException(String.valueOf(skus.get(0)));
        }
        List products = purchase.getProducts();
        StringDecoder.decode(-8743787479153543920L);
        if (!products.isEmpty()) {
            int productCount = products.size();
            // Walks the products by index and stops at the first match, so each purchase produces
            // at most one flag write and one refresh.
            while (i < productCount) {
                Object product = products.get(i);
                i++;
                if (ownedSkus.contains((String) product)) {
                    SharedPreferences sharedPreferences = prefs;
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean(StringDecoder.decode(-8743787552167987952L), true);
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, so the refresh below already sees the flag.
                        editor.apply();
                    }
                    StringDecoder.decode(-8743787595117660912L);
                    StringDecoder.decode(-8743787659542170352L);
                    StringDecoder.decode(-8743787771211320048L);
                    ClickActionListener.getInstance().refresh();
                    return;
                }
            }
        }
        savePurchase(purchase);
    }

    /**
     * Only the first product id is stored; a purchase with no products returns with nothing
     * written and no refresh.
     */
    public final void savePurchase(Purchase purchase) {
        List products = purchase.getProducts();
        StringDecoder.decode(-8743787977369750256L);
        String str = (String) CollectionsKt.firstOrNull(products);
        if (str == null) {
            return;
        }
        // Purchase time in milliseconds since the epoch, as reported by the billing library.
        long optLong = purchase.getPurchaseTime();
        Iterator iterator = this.productIds.iterator();
        if (iterator.hasNext()) {
            throw new ClassCastException(String.valueOf(iterator.next()));
        }
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            // All five values go into one editor, so they change together when apply runs: the
            // time is written under two keys and a third long is reset to 0.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(StringDecoder.decode(-8743790820638100208L), true);
            editor.putString(StringDecoder.decode(-8743790850702871280L), str);
            editor.putLong(StringDecoder.decode(-8743790889357576944L), optLong);
            editor.putLong(StringDecoder.decode(-8743790953782086384L), optLong);
            editor.putLong(StringDecoder.decode(-8743791009616661232L), 0L);
            editor.apply();
        }
        StringDecoder.decode(-8743788050384194288L);
        StringDecoder.decode(-8743788114808703728L);
        StringDecoder.decode(-8743788222182886128L);
        // Runs even when prefs is null, so a refresh happens without any stored purchase.
        ClickActionListener.getInstance().refresh();
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        StringDecoder.decode(-8743786405411719920L);
        int i = billingResult.getResponseCode();
        if (i == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                Purchase jSONObject = purchase;
                Purchase purchaseJson = purchase;
                // PENDING purchases are skipped; they fall through to the end of the loop body
                // with nothing stored.
                if (jSONObject.getPurchaseState() != Purchase.PurchaseState.PENDING) {
                    if (!purchaseJson.isAcknowledged()) {
                        String optString = purchaseJson.getPurchaseToken();
                        // A purchase without a token throws IllegalArgumentException through
                        // throwIllegalArgument, so the return is never reached and the remaining
                        // purchases in the list are not processed.
                        if (optString != null) {
                            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(optString).build();
                            StringDecoder.decode(-8743787238635375344L);
                            TaggedCallback callback = new TaggedCallback(14, this, purchase);
                            // Acknowledgement is asynchronous, and this loop does not call
                            // handlePurchase for the purchase; the callback receives this manager
                            // and the purchase.
                            this.billingClient.acknowledgePurchase(params, callback);
                            continue;
                        }
                        Intrinsics.throwIllegalArgument("Purchase token must be set");
                        return;
                    }
                    StringDecoder.decode(-8743787285880015600L);
                    StringDecoder.decode(-8743787350304525040L);
                    handlePurchase(purchase);
                    continue;
                }
                StringDecoder.decode(-8743786937987664624L);
                StringDecoder.decode(-8743787002412174064L);
                StringDecoder.decode(-8743787139851127536L);
            }
            return;
        }
        // Cancellation and every other error code record nothing and leave prefs unchanged.
        if (i == 1) {
            StringDecoder.decode(-8743786465541262064L);
            StringDecoder.decode(-8743786529965771504L);
            StringDecoder.decode(-8743786641634921200L);
            return;
        }
        StringDecoder.decode(-8743786718944332528L);
        StringDecoder.decode(-8743786783368841968L);
        StringDecoder.decode(-8743786860678253296L);
    }
}
