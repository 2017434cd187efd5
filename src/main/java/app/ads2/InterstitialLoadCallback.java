/*
 * Load callback for one interstitial ad slot. On failure it passes the slot to
 * InterstitialAdManager.markFailed. On success it stores the ad under the manager's lock, but only
 * if the slot is still LOADING, and then attaches a PaidEventListener unless
 * AppOpenController.state is DISABLED.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Objects;

import app.ads.AppOpenController;
import app.ads.FlagState;
import app.listeners.PaidEventListener;
import strings.StringDecoder;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Context context;

    public final AdSlot slot;

    public InterstitialLoadCallback(AdSlot adSlot, Context context) {
        this.slot = adSlot;
        this.context = context;
    }

    // Marks the slot as failed
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The decoded strings, error class and message are computed and discarded. The only effect
        // is markFailed, which clears the slot and, for the primary slot, starts preloadAds.
        StringDecoder.decode(-8743942269774891760L);
        loadAdError.getClass();
        StringDecoder.decode(-8743942321314499312L);
        String string2 = this.slot.unitId;
        StringDecoder.decode(-8743942398623910640L);
        loadAdError.getMessage();
        InterstitialAdManager.INSTANCE.getClass();
        InterstitialAdManager.markFailed(this.slot);
    }

    // Stores the ad if its slot is still loading, then attaches the paid event listener
    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        StringDecoder.decode(-8743941857458031344L);
        interstitialAd.getClass();
        Object object = InterstitialAdManager.lock;
        AdSlot adSlot = this.slot;
        synchronized (object) {
            // A slot that is no longer LOADING, for example one reset or failed in the meantime,
            // keeps its state and the new ad is not stored; the listener below is still attached.
            if (adSlot.state != AdState.LOADING) {
                StringDecoder.decode(-8743941887522802416L);
                StringDecoder.decode(-8743941964832213744L);
                String string2 = Objects.toString(adSlot.state);
                StringDecoder.decode(-8743942042141625072L);
            } else {
                adSlot.interstitialAd = interstitialAd;
                // This timestamp starts the 55-minute freshness window that takeCachedAd and
                // isLoadable check.
                adSlot.loadedAtMillis = System.currentTimeMillis();
                adSlot.state = AdState.LOADED;
            }
        }
        StringDecoder.decode(-8743942136630905584L);
        String string3 = this.slot.unitId;
        StringDecoder.decode(-8743942213940316912L);
        Context context = this.context;
        StringDecoder.decode(-8743742420651641584L);
        AppOpenController.INSTANCE.getClass();
        FlagState flagState = AppOpenController.state;
        FlagState _flagState = FlagState.DISABLED;
        // DISABLED skips only the paid event listener; the slot update above has already happened.
        if (flagState == _flagState) {
            return;
        }
        AdapterResponseInfo adapterResponseInfo = interstitialAd.getResponseInfo().getLoadedAdapterResponseInfo();
        interstitialAd.setOnPaidEventListener(new PaidEventListener
                (context, adapterResponseInfo, interstitialAd, 7));
    }
}
