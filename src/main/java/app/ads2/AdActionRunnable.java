/*
 * Bundles six untyped arguments and a selector index into one Runnable, so one class can carry
 * several unrelated deferred actions, and run casts the arguments back according to index. Index 0
 * shows an interstitial on a live activity through a FullScreenAdCallback that receives a FlowTask
 * built from the dialog and the dismiss action. If the activity is no longer live, it closes the
 * dialog and runs that action at once. Index 1 sizes a banner container and hands loading to
 * AdsManager, reporting through a ResultCallback. Any other index forwards all six objects to
 * EntryMerger.merge. Arguments must match the types the chosen index casts to, or run throws
 * ClassCastException.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Map;
import java.util.Objects;

import app.ads.AdsManager;
import app.ads.AppOpenController;
import app.flow2.FlowTask;
import callbacks.ResultCallback;
import entries.EntryMerger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import logging.ErrorLogger;
import mapping.NodeMap;
import plugin.adsdk.R;
import strings.StringDecoder;
import wrappers.ValueWrapper;

public final class AdActionRunnable implements Runnable {

    public final Object activity;
    public final Object container;
    public final Object options;
    public final Object listener;
    public final Object adOrView;
    public final Object callback;

    /**
     * index alone decides how run reads the other six fields, so every call must pair an index
     * with arguments of the matching types.
     */
    public AdActionRunnable(Object activity, Object container, Object options, Object listener, Object adOrView, Object callback, int i) {
        this.index = i;
        this.activity = activity;
        this.container = container;
        this.options = options;
        this.listener = listener;
        this.adOrView = adOrView;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.index) {

            case 0: {
                Activity activity = (Activity) this.activity;
                Dialog dialog = (Dialog) this.container;
                AdSource adType = (AdSource) this.options;
                Function0 onDismiss = (Function0) this.listener;
                InterstitialAd ad = (InterstitialAd) this.adOrView;
                AdTrigger mode = (AdTrigger) this.callback;

                InterstitialAdManager instance = InterstitialAdManager.INSTANCE;

                // The ad is shown only while the activity is neither finishing nor destroyed;
                // otherwise the dialog is closed and onDismiss runs immediately, so the caller's
                // flow still continues without an ad.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    FlowTask task = new FlowTask(4, dialog, onDismiss);
                    instance.getClass();
                    // The override is raised before show so it is in effect while the interstitial
                    // is on screen; FullScreenAdCallback lowers it again both on dismissal and on
                    // a failure to show.
                    AppOpenController.setAppOpenOverride(true);
                    FullScreenAdCallback adCallback = new FullScreenAdCallback(activity, adType, mode, task);
                    // The callback is attached before show so dismissal and show-failure events
                    // reach it.
                    ad.setFullScreenContentCallback(adCallback);
                    ad.show(activity);

                    StringDecoder.decode(-8743950430212754160L);
                    StringDecoder.decode(-8743950507522165488L);
                    Objects.toString(adType);
                    StringDecoder.decode(-8743950550471838448L);
                } else {
                    dialog.dismiss();
                    // Only a PRIMARY ad resets the primary slot when it cannot be shown; other
                    // sources just dismiss and continue.
                    if (adType == AdSource.PRIMARY) {
                        instance.getClass();
                        InterstitialAdManager.resetPrimary();
                    }
                    onDismiss.invoke();
                }
                return;
            }

            case 1: {
                Activity activity = (Activity) this.activity;
                ViewGroup container = (ViewGroup) this.container;
                Ref.ObjectRef unitIdHolder = (Ref.ObjectRef) this.options;
                Ref.BooleanRef adaptiveHolder = (Ref.BooleanRef) this.listener;
                AdType request = (AdType) this.adOrView;
                Function1 callback = (Function1) this.callback;

                AdsManager adsManager = AdsManager.INSTANCE;

                // The unit id and adaptive flag are read from their Ref holders when run executes,
                // not when the runnable was built, so writes made to the holders in between are
                // seen.
                String adUnitId = (String) unitIdHolder.element;
                boolean isAdaptive = adaptiveHolder.element;

                ResultCallback resultCallback = new ResultCallback(6, request, callback);

                adsManager.getClass();

                StringDecoder.decode(-8743922259522259696L);
                StringDecoder.decode(-8743922298176965360L);

                // getClass serves as a null check here and on adUnitId below: a null container or
                // unit id throws NullPointerException before any work is done.
                container.getClass();

                StringDecoder.decode(-8743922328241736432L);

                adUnitId.getClass();

                StringDecoder.decode(-8743922349716572912L);

                // An empty unit id reports false through the callback and skips loading entirely.
                if (TextUtils.isEmpty(adUnitId)) {
                    StringDecoder.decode(-8743922388371278576L);
                    StringDecoder.decode(-8743922444205853424L);

                    resultCallback.invoke(Boolean.FALSE);
                    return;
                }

                // Adaptive banners get the adaptive height dimension, all others the fixed banner
                // height.
                int heightId = isAdaptive ? R.dimen.adsdk_adaptive_banner_ad_height : R.dimen.adsdk_banner_ad_height;

                ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                // Without layout params the container cannot be resized, so the error is logged
                // and no load starts; the callback is not invoked on that path.
                if (layoutParams != null) {
                    // getDimension returns pixels as a float and the cast truncates it, so 50.75
                    // px becomes a height of 50.
                    layoutParams.height = (int) activity.getResources().getDimension(heightId);
                    container.setLayoutParams(layoutParams);

                    StringDecoder.decode(-8743922899472386800L);
                    StringDecoder.decode(-8743922955306961648L);
                    StringDecoder.decode(-8743923118515718896L);

                    AdsManager.loadBannerAd(activity, container, adUnitId, isAdaptive, false, resultCallback);

                    return;
                }

                ErrorLogger.log(StringDecoder.decode(-8743922585939774192L));
                return;
            }

            // Every index other than 0 and 1 reuses the six fields as the receiver and the five
            // arguments of EntryMerger.merge.
            default:
                ((EntryMerger) this.activity).merge((NodeMap) this.container, (NodeMap) this.options, (ValueWrapper) this.listener, (ValueWrapper) this.adOrView, (Map.Entry) this.callback);
                return;

        }
    }

    /**
     * Set once in the constructor and read only by the switch in run.
     */
    public final int index;
}
