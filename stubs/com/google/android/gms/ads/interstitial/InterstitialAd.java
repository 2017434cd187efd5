// Stand-in for Google Mobile Ads: com.google.android.gms.ads.interstitial.InterstitialAd. load()
// answers on the main thread with a placeholder interstitial; show() reports it shown and then
// dismissed (see PlaceholderFullScreenAd).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.PlaceholderAdSupport;
import com.google.android.gms.ads.PlaceholderFullScreenAd;
import com.google.android.gms.ads.ResponseInfo;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        // No network request is made and the context is ignored, unlike the real SDK: any non-null
        // request with a non-empty ad unit id loads a placeholder.
        LoadAdError error = PlaceholderAdSupport.checkLoad(adUnitId, adRequest);
        PlaceholderAdSupport.post(() -> {
            if (error != null) {
                loadCallback.onAdFailedToLoad(error);
            } else {
                loadCallback.onAdLoaded(new Placeholder(adUnitId));
            }
        });
    }

    public abstract String getAdUnitId();

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract OnPaidEventListener getOnPaidEventListener();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract ResponseInfo getResponseInfo();

    public abstract void setImmersiveMode(boolean immersiveModeEnabled);

    public abstract void show(Activity activity);

    private static final class Placeholder extends InterstitialAd {
        private final PlaceholderFullScreenAd ad;

        Placeholder(String adUnitId) {
            this.ad = new PlaceholderFullScreenAd(adUnitId);
        }

        @Override
        public String getAdUnitId() {
            return ad.getAdUnitId();
        }

        @Override
        public FullScreenContentCallback getFullScreenContentCallback() {
            return ad.getCallback();
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            ad.setCallback(callback);
        }

        @Override
        public OnPaidEventListener getOnPaidEventListener() {
            return ad.getOnPaidEventListener();
        }

        @Override
        public void setOnPaidEventListener(OnPaidEventListener listener) {
            ad.setOnPaidEventListener(listener);
        }

        @Override
        public ResponseInfo getResponseInfo() {
            return ad.getResponseInfo();
        }

        /**
         * Ignored in this stub; the real interstitial shows in immersive mode when this is set to
         * true.
         */
        @Override
        public void setImmersiveMode(boolean immersiveModeEnabled) {
        }

        @Override
        public void show(Activity activity) {
            ad.show(activity);
        }

        @Override
        public String toString() {
            return "InterstitialAd{" + ad.getAdUnitId() + "}";
        }
    }
}
