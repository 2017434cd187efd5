// Stand-in for Google Mobile Ads: com.google.android.gms.ads.FullScreenContentCallback (events of
// an interstitial or app-open ad while it is shown).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
