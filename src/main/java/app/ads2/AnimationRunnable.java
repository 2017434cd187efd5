/*
 * Defers one of two unrelated actions, each with its own constructor that fixes index: 0 shows an
 * interstitial through InterstitialAdManager.showAd, 1 expands a SearchBar into a view under an
 * app bar. The generic Object fields hold different types per branch and run casts them back, so
 * they must only be filled through the matching constructor.
 */
package app.ads2;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import app.support.HostActivity;
import kotlin.jvm.functions.Function0;

public final class AnimationRunnable implements Runnable {

    public final Object adInfo;
    public final Object mode;
    public final Object callback;

    /**
     * Ad constructor: adPair is later split into its ad and source, while trigger, immediate and
     * onDone are passed unchanged to showAd.
     */
    public AnimationRunnable(HostActivity host, InterstitialAdPair adPair, AdTrigger trigger, boolean immediate, Function0 onDone) {
        this.index = 0;
        this.owner = host;
        this.adInfo = adPair;
        this.mode = trigger;
        this.immediate = immediate;
        this.callback = onDone;
    }

    /**
     * Search constructor: searchBar, view and appBarLayout go into the adInfo, mode and callback
     * fields, which the default branch of run casts back in that order.
     */
    public AnimationRunnable(Object owner, SearchBar searchBar, View view, AppBarLayout appBarLayout, boolean immediate) {
        this.index = 1;
        this.owner = owner;
        this.adInfo = searchBar;
        this.mode = view;
        this.callback = appBarLayout;
        this.immediate = immediate;
    }

    @Override
    public final void run() {
        int i = this.index;
        Object callbackObject = this.callback;
        Object modeObject = this.mode;
        Object adInfoObject = this.adInfo;
        Object ownerObject = this.owner;
        switch (i) {
            case 0:
                HostActivity owner = (HostActivity) ownerObject;
                InterstitialAdPair adInfo = (InterstitialAdPair) adInfoObject;
                AdTrigger trigger = (AdTrigger) modeObject;

                Function0 callback = (Function0) callbackObject;
                InterstitialAdManager instance = InterstitialAdManager.INSTANCE;
                InterstitialAd ad = adInfo.ad;
                AdSource adType = adInfo.adType;

                instance.getClass();
                // showAd receives the unpacked pair plus the trigger, immediate flag and
                // completion callback exactly as given to the constructor.
                InterstitialAdManager.showAd(owner, ad, adType, trigger, this.immediate, callback);
                return;
            // Every index other than 0, including 1, takes the search branch.
            default:
                SearchBar searchBar = (SearchBar) adInfoObject;
                View view = (View) modeObject;

                AppBarLayout appBarLayout = (AppBarLayout) callbackObject;

                // The search bar plays its own expand animation: its children fade out over 75 ms,
                // then it transforms into the expanded view over 300 ms. immediate skips the
                // animation, though the expand listeners still receive start and end.
                searchBar.expand(view, appBarLayout, this.immediate);
                return;
        }
    }

    public final Object owner;
    public final boolean immediate;
    /**
     * The constructors only ever write 0 or 1 here; immediate is forwarded to showAd or to expand
     * depending on the branch.
     */
    public final int index;
}
