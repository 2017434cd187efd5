/*
 * Shows one native ad in a container and reports the result through the request's callback. The
 * kind field picks the ad type and whether a failure falls through to another type. Kind 3 tries
 * SECONDARY and, on failure, hands the callback to NativeAdManager.loadPrimary. Kind 1 tries
 * PRIMARY and, on failure, hands the callback to loadTertiary. Kinds 0, 2 and 4, and any other
 * value, show TERTIARY, TERTIARY, PRIMARY or SECONDARY and report the result directly. Fallback
 * loads run while holding NativeAdManager.lock, the same monitor DispatchTask holds while it reads
 * and resets the tertiary slot fields.
 */
package app.ads2;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import strings.StringDecoder;

public final class ActivityPermissionTask implements Runnable {

    public final Activity activity;
    public final ViewGroup container;
    /**
     * Supplies the width, the height and the callback for every kind; its adUnitId is used by
     * every kind except 1 and 4.
     */
    public final AdLoadRequest request;
    /**
     * Any value other than 0 to 4, including a negative one, takes the default branch.
     */
    public final int kind;

    public ActivityPermissionTask(Activity activity, ViewGroup container, AdLoadRequest request, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.container = container;
        this.request = request;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0: {
                Activity activity = this.activity;
                ViewGroup container = this.container;
                AdLoadRequest request = this.request;

                AdType type = AdType.TERTIARY;
                int width = request.width;
                int height = request.height;
                String adUnitId = request.adUnitId;
                // showAdInto returns whether an ad was placed, and that Boolean goes straight to
                // the callback, so a failure still invokes the callback, with false.
                boolean loaded = NativeAdManager.showAdInto(type, activity, container, width, height, adUnitId);
                request.callback.invoke(loaded);
                return;
            }
            case 1: {
                Activity activity = this.activity;
                ViewGroup container = this.container;
                AdLoadRequest request = this.request;
                AdType type = AdType.PRIMARY;
                int width = request.width;
                int height = request.height;
                // Kinds 1 and 4 ignore request.adUnitId and use a fixed id from StringDecoder, so
                // changing the request's id has no effect on PRIMARY ads shown by this class.
                String adUnitId = StringDecoder.decode(-8743982633877539568L);
                boolean loaded;

                loaded = NativeAdManager.showAdInto(type, activity, container, width, height, adUnitId);

                Function1 callback = request.callback;
                // A success ends the chain here; on failure the original callback is passed on, so
                // the later stage answers the caller instead of this one reporting false.
                if (loaded) {
                    callback.invoke(true);
                } else {
                    // The fallback works on NativeAdManager's shared slot state, so it runs under
                    // the lock that DispatchTask also takes when it reads and resets those fields.
                    synchronized (NativeAdManager.lock) {
                        NativeAdManager.loadTertiary(activity, container, callback);
                    }
                }
                return;
            }

            case 2: {
                Activity activity = this.activity;
                ViewGroup container = this.container;
                AdLoadRequest request = this.request;

                AdType type = AdType.TERTIARY;
                int width = request.width;
                int height = request.height;
                String adUnitId = request.adUnitId;
                boolean loaded = NativeAdManager.showAdInto(type, activity, container, width, height, adUnitId);
                request.callback.invoke(loaded);
                return;
            }
            case 3: {
                Activity activity = this.activity;
                ViewGroup container = this.container;
                AdLoadRequest request = this.request;
                AdType type = AdType.SECONDARY;
                int width = request.width;
                int height = request.height;
                String adUnitId = request.adUnitId;
                boolean loaded;

                loaded = NativeAdManager.showAdInto(type, activity, container, width, height, adUnitId);

                Function1 callback = request.callback;
                if (loaded) {
                    callback.invoke(true);
                } else {
                    synchronized (NativeAdManager.lock) {
                        // This is the SECONDARY-to-PRIMARY step of the fallback; kind 1 covers the
                        // PRIMARY-to-TERTIARY step.
                        NativeAdManager.loadPrimary(activity, container, callback);
                    }
                }
                return;
            }

            case 4: {
                Activity activity = this.activity;
                ViewGroup container = this.container;
                AdLoadRequest request = this.request;

                AdType type = AdType.PRIMARY;
                int width = request.width;
                int height = request.height;
                String adUnitId = StringDecoder.decode(-8743982543683226352L);

                boolean loaded = NativeAdManager.showAdInto(type, activity, container, width, height, adUnitId);
                request.callback.invoke(loaded);
                return;
            }
            // This branch makes a SECONDARY attempt that does not chain: the result goes to the
            // callback whether it is true or false.
            default: {
                Activity activity = this.activity;
                ViewGroup container = this.container;
                AdLoadRequest request = this.request;
                AdType type = AdType.SECONDARY;
                int width = request.width;
                int height = request.height;
                String adUnitId = request.adUnitId;
                boolean loaded;

                loaded = NativeAdManager.showAdInto(type, activity, container, width, height, adUnitId);

                Function1 callback = request.callback;
                callback.invoke(loaded);
                return;
            }
        }
    }
}
