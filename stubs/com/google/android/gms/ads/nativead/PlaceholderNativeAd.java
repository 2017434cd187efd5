// Part of the Google Mobile Ads stand-in (no counterpart in the real SDK): the plain placeholder
// native ad that the stand-in AdLoader delivers.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.PlaceholderAdSupport;
import com.google.android.gms.ads.ResponseInfo;

final class PlaceholderNativeAd extends NativeAd {
    private final ResponseInfo responseInfo = PlaceholderAdSupport.newResponseInfo();
    private OnPaidEventListener onPaidEventListener;
    private boolean destroyed;

    @Override
    public String getHeadline() {
        return "Placeholder ad";
    }

    @Override
    public String getBody() {
        return "This space shows an ad.";
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public Image getIcon() {
        return null;
    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    @Override
    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** Called when the ad is first put on screen in a NativeAdView. */
    void recordImpression() {
        OnPaidEventListener listener = onPaidEventListener;
        if (listener != null && !destroyed) {
            listener.onPaidEvent(PlaceholderAdSupport.zeroValue());
        }
    }

    boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }
}
