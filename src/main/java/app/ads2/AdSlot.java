/*
 * Holds the id of one interstitial ad unit, with its volatile load state, loaded ad and load time;
 * a new slot starts IDLE.
 */
package app.ads2;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import strings.StringDecoder;

public final class AdSlot {

    public final String unitId;

    public volatile AdState state;

    public volatile InterstitialAd interstitialAd;
    public volatile long loadedAtMillis;

    public AdSlot(String unitId) {
        StringDecoder.decode(-8743983243762895600L);
        this.unitId = unitId;
        this.state = AdState.IDLE;
    }
}
