/*
 * Reacts to the load result of one banner AdView. On failure it hides the container. On success it
 * detaches the view from any old parent, hides the shimmer placeholder (or empties the container
 * when there is none), adds the view and binds it to the activity. Both paths then log an event
 * through AdsManager with the ad unit id, start time and native flag fixed at construction, so
 * each instance reports a single load.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.io.IoUtils;
import app.ads.AdsManager;
import strings.StringDecoder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import plugin.adsdk.R;

/** Banner listener that places the loaded ad in its container and logs the outcome. */
public final class AdContainerListener extends AdListener {

    public final ViewGroup container;
    public final Activity activity;
    public final String adUnitId;
    public final long loadStartedAt;
    public final boolean isNativeAd;
    public final AdView adView;

    public AdContainerListener(ViewGroup container, Activity activity, String adUnitId, long loadStartedAt, boolean isNativeAd, AdView adView) {
        super();
        this.container = container;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.loadStartedAt = loadStartedAt;
        this.isNativeAd = isNativeAd;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        String tag = StringDecoder.decode(-8743932279680961264L);
        super.onAdFailedToLoad(adError);
        // GONE takes the container out of layout, so a failed banner leaves no blank gap.
        container.setVisibility(View.GONE);
        String reason = StringDecoder.decode(-8743932331220568816L);
        StringDecoder.decode(-8743932387055143664L);
        adError.getMessage();
        String fullT = StringDecoder.decode(-8743932550263900912L);
        AdsManager.logAdEvent(AdsManager.INSTANCE, activity, adUnitId, loadStartedAt, fullT, isNativeAd);
    }

    @Override
    public void onAdLoaded() {
        ViewGroup container = this.container;
        super.onAdLoaded();
        AdView adView = this.adView;
        // A View may have only one parent, and addView throws IllegalStateException if the ad view
        // is still attached elsewhere, so it is detached first.
        ViewParent parent = adView.getParent();
        ViewGroup oldParent = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (oldParent != null) oldParent.removeView(adView);

        try {
            // findViewById returns null when the container has no shimmer, so setVisibility
            // throws; the catch then clears every child instead, which leaves the ad alone in the
            // container.
            View shimmer = container.findViewById(R.id.adsdk_shimmer);
            shimmer.setVisibility(View.GONE);
        } catch (Exception e) {
            container.removeAllViews();
        }

        container.addView(adView);
        Activity activity = this.activity;
        IoUtils.bindAdView(adView, activity);
        StringDecoder.decode(-8743932580328671984L);
        StringDecoder.decode(-8743932636163246832L);
        String fullT = StringDecoder.decode(-8743932769307233008L);
        AdsManager.logAdEvent(AdsManager.INSTANCE, activity, adUnitId, loadStartedAt, fullT, isNativeAd);
    }
}
