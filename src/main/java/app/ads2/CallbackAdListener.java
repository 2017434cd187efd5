/*
 * Uses the same load handling as AdContainerListener, but the outcome also goes to an optional
 * onResult callback: false after a failure, true after a success. With no callback, the listener
 * cleans up the container itself on failure; with one, the container is left for the caller. After
 * a successful load it also compares the ad unit id with two stored values. It logs one extra
 * analytics event when the id differs from the first value but equals the second.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.io.IoUtils;
import app.ads.AdsManager;
import app.common.CommonUtils;
import strings.StringDecoder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import plugin.adsdk.R;

/**
 * Banner listener that places the loaded ad in its container and reports the
 * outcome to an optional callback.
 */
public final class CallbackAdListener extends AdListener {

    /**
     * May be null; every use is null-checked.
     */
    public final Function1 onResult;
    public final ViewGroup container;
    public final Activity activity;
    public final String adUnitId;
    public final long loadStartedAt;
    public final boolean isNativeAd;
    public final AdView adView;

    public CallbackAdListener(Function1 onResult, ViewGroup container, Activity activity, String adUnitId, long loadStartedAt, boolean isNativeAd, AdView adView) {
        super();
        this.onResult = onResult;
        this.container = container;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.loadStartedAt = loadStartedAt;
        this.isNativeAd = isNativeAd;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        String tag = StringDecoder.decode(-8743933692725201648L);
        super.onAdFailedToLoad(adError);
        // Only without a callback does the listener hide the shimmer and the container; a caller
        // receiving false keeps control of the layout.
        if (onResult == null) {
            try {
                View shimmer = container.findViewById(R.id.adsdk_shimmer);
                shimmer.setVisibility(View.GONE);
            } catch (Exception e) {
                container.removeAllViews();
            }

            container.setVisibility(View.GONE);
        }

        String reason = StringDecoder.decode(-8743933744264809200L);
        StringDecoder.decode(-8743933800099384048L);
        adError.getMessage();
        String fullT = StringDecoder.decode(-8743933997667879664L);

        AdsManager.logAdEvent(AdsManager.INSTANCE, activity, adUnitId, loadStartedAt, fullT, isNativeAd);
        if (onResult != null) onResult.invoke(false);
    }

    @Override
    public void onAdLoaded() {
        ViewGroup container = this.container;
        super.onAdLoaded();
        AdView adView = this.adView;
        // The view is detached first, since addView throws IllegalStateException for a view that
        // already has a parent.
        ViewParent parent = adView.getParent();
        ViewGroup oldParent = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (oldParent != null) oldParent.removeView(adView);

        // A missing shimmer makes findViewById return null and setVisibility throw; clearing all
        // children then leaves only the ad.
        try {
            View shimmer = container.findViewById(R.id.adsdk_shimmer);
            shimmer.setVisibility(View.GONE);
        } catch (Exception e) {
            container.removeAllViews();
        }

        container.addView(adView);
        Activity activity = this.activity;
        IoUtils.bindAdView(adView, activity);
        StringDecoder.decode(-8743934027732650736L);
        StringDecoder.decode(-8743934083567225584L);
        String fullT = StringDecoder.decode(-8743934251070950128L);

        AdsManager.logAdEvent(AdsManager.INSTANCE, activity, adUnitId, loadStartedAt, fullT, isNativeAd);
        // Lazy.getValue builds the SettingsStore on first use and returns the same object
        // afterwards.
        Lazy lazyPrefs = AdsManager.lazyPrefs;
        SettingsStore prefs = (SettingsStore) lazyPrefs.getValue();
        String lastSeen = prefs.loadValue();
        String currentId = adUnitId;

        // When the id equals loadValue's stored string, nothing is logged. Otherwise the id is
        // checked against a second preference, which is read with a decoded default and a further
        // fallback for null.
        if (Intrinsics.areEqual(currentId, lastSeen)) {
            StringDecoder.decode(-8743934281135721200L);
            StringDecoder.decode(-8743934336970296048L);
        } else {
            SettingsStore prefs2 = (SettingsStore) lazyPrefs.getValue();
            String primary2 = prefs2.prefs.getString(StringDecoder.decode(-8743747355569064688L), StringDecoder.decode(-8743747437173443312L));
            String b = primary2 == null ? StringDecoder.decode(-8743747441468410608L) : primary2;

            if (Intrinsics.areEqual(currentId, b)) {
                // Three parameters, the middle one the int -1, for the event named by n.
                Pair[] events = new Pair[]{new Pair(StringDecoder.decode(-8743934568898530032L), StringDecoder.decode(-8743934590373366512L)), new Pair(StringDecoder.decode(-8743934633323039472L), -1), new Pair(StringDecoder.decode(-8743934714927418096L), StringDecoder.decode(-8743934757877091056L))};
                String n = StringDecoder.decode(-8743934474409249520L);
                CommonUtils.logAnalyticsEventWithParams(activity, n, events);
            }
        }

        Function1 onResult = this.onResult;
        // true is reported only after the ad sits in the container and both logging steps have
        // run.
        if (onResult != null) onResult.invoke(true);
    }
}
