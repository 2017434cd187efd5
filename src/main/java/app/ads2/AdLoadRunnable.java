/*
 * Shows one of three native ad placements in a container, chosen by index, and reports the outcome
 * to a Boolean callback. Every branch calls NativeAdManager.showAdInto with the medium native
 * layout and height; index 0 and 1 request the SECONDARY type and any other index TERTIARY. Only
 * index 1 has a fallback: when nothing is shown it passes the callback to
 * NativeAdManager.loadPrimary, run while NativeAdManager.lock is held, instead of reporting
 * itself.
 */
package app.ads2;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import plugin.adsdk.R;
import strings.StringDecoder;

public final class AdLoadRunnable implements Runnable {

    public final int index;
    public final Activity activity;
    public final ViewGroup container;
    public final Function1 callback;

    /**
     * index picks the branch in run; activity, container and callback are used by every branch.
     */
    public AdLoadRunnable(Activity activity, ViewGroup container, Function1 callback, int index) {
        this.index = index;
        this.activity = activity;
        this.container = container;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        ViewGroup container = this.container;
        Function1 callback = this.callback;

        switch (this.index) {

            case 0: {
                NativeAdManager adManager = NativeAdManager.instance;
                AdType adType = AdType.SECONDARY;

                int layoutId = R.layout.adsdk_ad_native_medium;
                int heightId = R.dimen.adsdk_medium_native_ad_height;

                String tag = StringDecoder.decode(-8743982586632899312L);

                adManager.getClass();
                // The Boolean from showAdInto goes straight to the callback, so false is reported
                // as soon as no ad is shown and no load is attempted.
                callback.invoke(NativeAdManager.showAdInto(adType, activity, container, layoutId, heightId, tag));
                return;
            }
            case 1: {
                NativeAdManager adManager = NativeAdManager.instance;
                AdType adType = AdType.SECONDARY;

                int layoutId = R.layout.adsdk_ad_native_medium;
                int heightId = R.dimen.adsdk_medium_native_ad_height;

                String tag = StringDecoder.decode(-8743980761271798512L);

                adManager.getClass();
                boolean isShown = NativeAdManager.showAdInto(adType, activity, container, layoutId, heightId, tag);
                // When nothing was shown the callback is not called here; it is handed to
                // loadPrimary, and the load runs while NativeAdManager.lock is held.
                if (!isShown) {
                    synchronized (NativeAdManager.lock) {
                        NativeAdManager.loadPrimary(activity, container, callback);
                    }
                } else {
                    // A shown ad reports true directly, with no load.
                    callback.invoke(Boolean.TRUE);
                }
                return;
            }
            // Any other index requests the TERTIARY type, still with the medium layout and height
            // resources.
            default: {
                NativeAdManager adManager = NativeAdManager.instance;
                AdType adType = AdType.TERTIARY;

                int layoutId = R.layout.adsdk_ad_native_medium;
                int heightId = R.dimen.adsdk_medium_native_ad_height;

                String tag = StringDecoder.decode(-8743982565158062832L);

                adManager.getClass();
                callback.invoke(NativeAdManager.showAdInto(adType, activity, container, layoutId, heightId, tag));
                return;
            }
        }
    }
}
