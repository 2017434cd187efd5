/*
 * Routes a failed native ad load to one of three NativeAdManager recovery calls chosen by variant:
 * 0 calls resumePending, 1 calls retryPendingTertiary, and any other value calls
 * retryPendingSecondary. Other AdListener events keep the default behaviour.
 */
package app.ads2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import strings.StringDecoder;

public final class RetryingAdListener extends AdListener {
    /**
     * Any value other than 0 or 1 selects the secondary retry.
     */
    public final int variant;

    public RetryingAdListener(int variant) {
        super();
        this.variant = variant;
    }

    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Each branch returns right after its call, so exactly one recovery call runs per failure.
        switch (variant) {
            case 0: {
                StringDecoder.decode(-8743942484523256560L);
                StringDecoder.decode(-8743942536062864112L);
                StringDecoder.decode(-8743942617667242736L);
                loadAdError.getMessage();
                NativeAdManager.resumePending();
                return;
            }
            case 1: {
                StringDecoder.decode(-8743982870100740848L);
                StringDecoder.decode(-8743982921640348400L);
                StringDecoder.decode(-8743983003244727024L);
                loadAdError.getMessage();
                NativeAdManager.retryPendingTertiary();
                return;
            }
            default: {
                StringDecoder.decode(-8743983299597470448L);
                StringDecoder.decode(-8743983351137078000L);
                StringDecoder.decode(-8743983432741456624L);
                loadAdError.getMessage();
                NativeAdManager.retryPendingSecondary();
                return;
            }
        }
    }
}
