/*
 * Handles a failed ad load by asking AdPreloader, under its lock, to fall back to a banner with
 * the reason no_fill; successful loads keep the default AdListener behaviour.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NoFillAdListener extends AdListener {
    public final android.content.Context context;

    public NoFillAdListener(android.content.Context context) {
        super();
        this.context = context;
    }

    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        loadAdError.getMessage();
        loadAdError.getCode();
        Object lock = AdPreloader.lock;
        Context context = this.context;
        synchronized (lock) {
            AdPreloader.fallBackToBanner(context, "no_fill");
        }
    }
}
