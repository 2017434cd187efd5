/*
 * Handles purchase updates in one of two ways chosen by kind, and acts only when the response code
 * is 0 (OK). Kind 0 checks each non-pending purchase against the owner's owned products and sets a
 * preference flag on a match. Any other kind clears the platform's expired flag and saves every
 * non-pending purchase through the owner's savePurchase. Both branches use BillingManager's static
 * prefs and platform, and they refresh ClickActionListener after writing.
 */
package app.ads2;

import android.content.SharedPreferences;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import analytics.DefaultPlatformStub;

import kotlin.collections.CollectionsKt;

import strings.StringDecoder;

public final class PurchaseUpdateHandler implements PurchasesUpdatedListener {
    /**
     * 0 selects the owned-product check; any other value selects the save-all branch.
     */
    public final int kind;
    /**
     * Supplies productIds and savePurchase; the static prefs and platform come from BillingManager
     * itself.
     */
    public final BillingManager owner;

    public PurchaseUpdateHandler(BillingManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        switch (this.kind) {
            case 0:
                {
                    StringDecoder.decode(-8743788995276999408L);
                    StringDecoder.decode(-8743789025341770480L);
                    // Any response code other than OK returns without touching preferences.
                    if (billingResult.getResponseCode() == 0) {
                        Iterable productIds = this.owner.productIds;
                        ArrayList skus = new ArrayList<>();
                        Iterator iterator = productIds.iterator();
                        if (iterator.hasNext()) {
                            throw new ClassCastException(String.valueOf(iterator.next()));
                        }
                        ArrayList ownedSkus = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(skus, 10));
                        if (skus.size() > 0) {
                            throw new ClassCastException(String.valueOf(skus.get(0)));
                        }
                        // Unlike BillingManager.handlePurchase, a purchase with no matching
                        // product is not saved here.
                        for (Purchase purchase : (List<Purchase>) purchases) {
                            if (purchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
                                List products = purchase.getProducts();
                                StringDecoder.decode(-8743789068291443440L);
                                if (products.isEmpty()) {
                                    continue;
                                }
                                int size = products.size();
                                int i = 0;
                                while (i < size) {
                                    Object product = products.get(i);
                                    i++;
                                    if (ownedSkus.contains((String) product)) {
                                        SharedPreferences sharedPreferences = BillingManager.prefs;
                                        if (sharedPreferences != null) {
                                            SharedPreferences.Editor editor = sharedPreferences.edit();
                                            editor.putBoolean(StringDecoder.decode(-8743787552167987952L), true);
                                            editor.apply();
                                        }
                                        StringDecoder.decode(-8743787595117660912L);
                                        StringDecoder.decode(-8743787659542170352L);
                                        StringDecoder.decode(-8743787771211320048L);
                                        ClickActionListener.getInstance().refresh();
                                        // The break leaves only the product loop, so the outer
                                        // loop goes on to the next purchase; three matching
                                        // purchases give three flag writes and three refreshes.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    StringDecoder.decode(-8743789141305887472L);
                    StringDecoder.decode(-8743789171370658544L);
                    if (billingResult.getResponseCode() == 0) {
                        // Called once per successful update, before any purchase is saved, even
                        // when the list holds no purchases.
                        DefaultPlatformStub.clearExpiredFlag(BillingManager.platform);
                        Iterator it = purchases.iterator();
                        while (it.hasNext()) {
                            Purchase purchase = (Purchase) it.next();
                            if (purchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
                                // Each saved purchase that has a product triggers its own refresh
                                // inside savePurchase, so n such purchases give n refreshes.
                                this.owner.savePurchase(purchase);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
