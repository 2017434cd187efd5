// Part of the Google Mobile Ads stand-in (no counterpart in the real SDK): what the placeholder
// interstitial and app-open ads share. Showing one reports it shown and seen at once, and then,
// on the main thread, dismissed; a second show of the same ad fails, as in the real SDK.
package com.google.android.gms.ads;

import android.app.Activity;

public final class PlaceholderFullScreenAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo = PlaceholderAdSupport.newResponseInfo();
    private FullScreenContentCallback callback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    public PlaceholderFullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getCallback() {
        return callback;
    }

    public void setCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public void show(Activity activity) {
        FullScreenContentCallback cb = callback;
        if (shown || activity == null) {
            if (cb != null) {
                cb.onAdFailedToShowFullScreenContent(new AdError(shown ? 1 : 0,
                        shown ? "The ad has already been shown." : "No activity to show the ad in.",
                        "com.google.android.gms.ads"));
            }
            return;
        }
        shown = true;
        if (cb != null) {
            cb.onAdShowedFullScreenContent();
            cb.onAdImpression();
        }
        OnPaidEventListener paid = onPaidEventListener;
        if (paid != null) {
            paid.onPaidEvent(PlaceholderAdSupport.zeroValue());
        }
        PlaceholderAdSupport.post(() -> {
            FullScreenContentCallback now = callback;
            if (now != null) {
                now.onAdDismissedFullScreenContent();
            }
        });
    }
}
