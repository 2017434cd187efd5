package app.ads2;

import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import analytics.DefaultPlatform;

import kotlin.collections.CollectionsKt;

import preference.CommandPreferenceHelper;

import strings.StringDecoder;

import text.TextFormatter;

public final class PurchaseUpdateHandler {
    public final int kind;
    public final BillingManager owner;

    public PurchaseUpdateHandler(BillingManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onPurchasesUpdated(q9.c_2 billingResult, List purchases) {
        switch (this.kind) {
            case 0:
                {
                    StringDecoder.decode(-8743788995276999408L);
                    StringDecoder.decode(-8743789025341770480L);
                    if (billingResult.a == 0) {
                        Iterable productIds = this.owner.productIds;
                        ArrayList skus = new ArrayList<>();
                        Iterator iterator = productIds.iterator();
                        if (iterator.hasNext()) {
                            throw TextFormatter.castError(iterator);
                        }
                        ArrayList ownedSkus = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(skus, 10));
                        if (skus.size() > 0) {
                            throw CommandPreferenceHelper.elementError(0, skus);
                        }
                        for (Purchase purchase : (List<Purchase>) purchases) {
                            if (purchase.c.optInt("purchaseState", 1) != 4) {
                                ArrayList products = purchase.a();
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
                    if (billingResult.a == 0) {
                        DefaultPlatform.clearExpiredFlag(BillingManager.platform);
                        Iterator it = purchases.iterator();
                        while (it.hasNext()) {
                            Purchase purchase = (Purchase) it.next();
                            if (purchase.c.optInt("purchaseState", 1) != 4) {
                                this.owner.savePurchase(purchase);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
