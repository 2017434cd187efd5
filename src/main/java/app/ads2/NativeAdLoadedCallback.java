/*
 * Receives a loaded native ad and, depending on kind, hands it to one of four owners: variant 0
 * fills the single AdPreloader slot, variants 1 and 2 fill the primary and secondary
 * NativeAdManager slots, and any other value fills the tertiary slot. Each variant takes its
 * owner's lock and accepts the ad only while that slot is still LOADING, destroying it otherwise.
 * On acceptance it records the ad, its load time and the LOADED state, and persists the ad through
 * IoUtils.storeAd. Requests parked on the slot are detached under the lock. In the NativeAdManager
 * variants they are dispatched afterwards by posting tasks to mainHandler.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.Reference;
import java.util.Objects;

import app.flow2.AdState;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import app.common.CommonUtils;
import app.io.IoUtils;
import strings.StringDecoder;
import app.ui2.InvokeRunnable;

public final class NativeAdLoadedCallback implements NativeAd.OnNativeAdLoadedListener {
    /**
     * Fixed at construction, so one instance always feeds the same slot; each slot needs its own
     * instance.
     */
    public final int kind;
    public final Context context;
    /**
     * Used only as the third argument to IoUtils.storeAd, together with context, once the ad is
     * accepted; no branch depends on it.
     */
    public final String wlType;

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd ad) {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                String str = this.wlType;
                // The LOADING check and every update that follows happen inside one block, so code
                // also holding AdPreloader.lock sees the test and the switch to LOADED as a single
                // step.
                synchronized (AdPreloader.lock) {
                    Objects.toString(AdPreloader.state);
                    Objects.toString(AdPreloader.format);
                    // Both conditions must hold; an ad arriving after the slot has left LOADING,
                    // or while another format is being preloaded, is destroyed instead of kept.
                    if (AdPreloader.state != AdState.LOADING || AdPreloader.format != AdFormat.NATIVE) {
                        ad.destroy();
                    } else {
                        AdPreloader.nativeAd = ad;
                        AdPreloader.loadTime = System.currentTimeMillis();
                        AdPreloader.state = AdState.LOADED;
                        // The load has finished, so the timeout is cancelled before any waiter is
                        // served.
                        AdPreloader.cancelTimeout();
                        // The duration is loadTime minus preloadStartTime; with a preload started
                        // at 10000 ms and this callback at 10750 ms, the event carries 750.
                        CommonUtils.logAnalyticsEventWithParams(context, "call_end_native_preloaded", new Pair[]{new Pair("load_duration_ms", Long.valueOf(AdPreloader.loadTime - AdPreloader.preloadStartTime))});
                        // The field is read and cleared before delivery, so this path hands a
                        // given request over only once; when nothing was waiting, deliverRequest
                        // receives null.
                        PendingRequest pendingRequest = AdPreloader.pendingRequest;
                        AdPreloader.pendingRequest = null;
                        AdPreloader.deliverRequest(pendingRequest);
                        // Both deliveries run while AdPreloader.lock is still held, and the single
                        // parked request goes first.
                        AdPreloader.dispatchPending(true);
                        IoUtils.storeAd(ad, context, str);
                    }
                }
                return;
            case 1:
                Context context2 = this.context;
                String wlType = this.wlType;
                StringDecoder.decode(-8743981014674868976L);
                Object obj = NativeAdManager.lock;
                AdLoadRequest adLoadRequest;
                AdLoadRequest secondaryRequest;
                AdLoadRequest tertiaryRequest;
                synchronized (obj) {
                    StringDecoder.decode(-8743981053329574640L);
                    StringDecoder.decode(-8743981134933953264L);
                    // Any state other than LOADING means this load is no longer wanted; the ad is
                    // destroyed and the parked requests stay untouched.
                    if (NativeAdManager.primaryState != NativeSlotState.LOADING) {
                        StringDecoder.decode(-8743981250898070256L);
                        StringDecoder.decode(-8743981332502448880L);
                        Objects.toString(NativeAdManager.primaryState);
                        StringDecoder.decode(-8743981469941402352L);
                        ad.destroy();
                        return;
                    }
                    NativeAdManager.primaryAd = ad;
                    NativeAdManager.primaryLoadedAt = System.currentTimeMillis();
                    NativeAdManager.primaryState = NativeSlotState.LOADED;
                    // Detaching the primary request under the lock means only this callback
                    // dispatches it.
                    adLoadRequest = NativeAdManager.primaryPending;
                    NativeAdManager.primaryPending = null;
                    // Take over the requests that were waiting for this ad
                    if (NativeAdManager.secondaryPendingState == PendingState.WAIT_PRIMARY) {
                        secondaryRequest = NativeAdManager.secondaryPending;
                        NativeAdManager.secondaryPending = null;
                        NativeAdManager.secondaryPendingState = null;
                    } else {
                        secondaryRequest = null;
                    }
                    // The tertiary request is tracked through tertiaryPendingState, which names
                    // the slot it waits on.
                    if (NativeAdManager.tertiaryPendingState == PendingState.WAIT_PRIMARY) {
                        tertiaryRequest = NativeAdManager.tertiaryPending;
                        NativeAdManager.tertiaryPending = null;
                        NativeAdManager.tertiaryPendingState = null;
                    } else {
                        tertiaryRequest = null;
                    }
                    // The ad is persisted inside the lock, after all waiting requests have been
                    // claimed.
                    IoUtils.storeAd(ad, context2, wlType);
                }
                Activity activity;
                Reference activityReference;
                // A null request, a null reference field or a cleared reference all give a null
                // activity, which sends control to the else branch below.
                if (adLoadRequest != null && (activityReference = adLoadRequest.activityRef) != null) {
                    activity = (Activity) activityReference.get();
                } else {
                    activity = null;
                }
                ViewGroup viewGroup;
                Reference containerReference;
                if (adLoadRequest != null && (containerReference = adLoadRequest.containerRef) != null) {
                    viewGroup = (ViewGroup) containerReference.get();
                } else {
                    viewGroup = null;
                }
                // The primary request is shown only when the activity is neither finishing nor
                // destroyed and the container still exists. Otherwise only the tertiary request
                // goes through showPendingRequest. In both branches tertiaryRequest, which may be
                // null, is passed on.
                if (activity != null && viewGroup != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    NativeAdManager.mainHandler.post(new DispatchTask(activity, viewGroup, adLoadRequest, tertiaryRequest, 0));
                } else {
                    NativeAdManager.showPendingRequest(tertiaryRequest);
                }
                Handler handler = NativeAdManager.mainHandler;
                if (secondaryRequest != null) {
                    // Unlike the primary request, both references are dereferenced without a null
                    // check, so a parked secondary request must carry both.
                    Activity activity1 = (Activity) secondaryRequest.activityRef.get();
                    ViewGroup viewGroup1 = (ViewGroup) secondaryRequest.containerRef.get();
                    if (activity1 == null || viewGroup1 == null || activity1.isFinishing() || activity1.isDestroyed()) {
                        StringDecoder.decode(-8743975371087842032L);
                        StringDecoder.decode(-8743975452692220656L);
                        // When the activity or container is gone, FalseCallbackRunnable variant 1
                        // is posted instead of a display task.
                        handler.post(new FalseCallbackRunnable(secondaryRequest, 1));
                    } else {
                        handler.post(new ActivityPermissionTask(activity1, viewGroup1, secondaryRequest, 1));
                    }
                }
                Function0 action;
                // A second short block reads and clears the one-shot pendingCallback, so this path
                // takes it at most once.
                synchronized (obj) {
                    action = NativeAdManager.pendingCallback;
                    NativeAdManager.pendingCallback = null;
                }
                if (action != null) {
                    // The callback is posted to the same handler after the request tasks, so with
                    // plain posts it runs after them.
                    handler.post(new InvokeRunnable(action, 6));
                }
                return;
            case 2:
                Context context3 = this.context;
                String wlType2 = this.wlType;
                StringDecoder.decode(-8743982011107281648L);
                AdLoadRequest tertiaryRequest2;
                AdLoadRequest secondaryRequest2;
                synchronized (NativeAdManager.lock) {
                    StringDecoder.decode(-8743982049761987312L);
                    StringDecoder.decode(-8743982131366365936L);
                    // As for the primary slot, a slot that is no longer LOADING rejects and
                    // destroys the ad.
                    if (NativeAdManager.secondaryState != NativeSlotState.LOADING) {
                        StringDecoder.decode(-8743982255920417520L);
                        StringDecoder.decode(-8743982337524796144L);
                        Objects.toString(NativeAdManager.secondaryState);
                        StringDecoder.decode(-8743982483553684208L);
                        ad.destroy();
                        return;
                    }
                    NativeAdManager.secondaryAd = ad;
                    NativeAdManager.secondaryLoadedAt = System.currentTimeMillis();
                    NativeAdManager.secondaryState = NativeSlotState.LOADED;
                    // Only requests parked with WAIT_SECONDARY are claimed; one waiting on another
                    // slot stays where it is.
                    tertiaryRequest2 = null;
                    if (NativeAdManager.secondaryPendingState == PendingState.WAIT_SECONDARY) {
                        secondaryRequest2 = NativeAdManager.secondaryPending;
                        NativeAdManager.secondaryPending = null;
                        NativeAdManager.secondaryPendingState = null;
                    } else {
                        secondaryRequest2 = null;
                    }
                    if (NativeAdManager.tertiaryPendingState == PendingState.WAIT_SECONDARY) {
                        tertiaryRequest2 = NativeAdManager.tertiaryPending;
                        NativeAdManager.tertiaryPending = null;
                        NativeAdManager.tertiaryPendingState = null;
                    }
                    IoUtils.storeAd(ad, context3, wlType2);
                }
                Handler handler2 = NativeAdManager.mainHandler;
                // Each claimed request is checked on its own and gets its own posted task: the
                // secondary request uses variants 14 and 5, the tertiary request variants 12 and
                // 3.
                if (secondaryRequest2 != null) {
                    Activity activity2 = (Activity) secondaryRequest2.activityRef.get();
                    ViewGroup viewGroup2 = (ViewGroup) secondaryRequest2.containerRef.get();
                    if (activity2 == null || viewGroup2 == null || activity2.isFinishing() || activity2.isDestroyed()) {
                        StringDecoder.decode(-8743975688915421936L);
                        StringDecoder.decode(-8743975770519800560L);
                        handler2.post(new FalseCallbackRunnable(secondaryRequest2, 14));
                    } else {
                        handler2.post(new ActivityPermissionTask(activity2, viewGroup2, secondaryRequest2, 5));
                    }
                }
                if (tertiaryRequest2 != null) {
                    Activity activity3 = (Activity) tertiaryRequest2.activityRef.get();
                    ViewGroup viewGroup3 = (ViewGroup) tertiaryRequest2.containerRef.get();
                    if (activity3 == null || viewGroup3 == null || activity3.isFinishing() || activity3.isDestroyed()) {
                        StringDecoder.decode(-8743975959498361584L);
                        StringDecoder.decode(-8743976041102740208L);
                        handler2.post(new FalseCallbackRunnable(tertiaryRequest2, 12));
                        return;
                    } else {
                        handler2.post(new ActivityPermissionTask(activity3, viewGroup3, tertiaryRequest2, 3));
                        return;
                    }
                }
                return;
            // Every kind other than 0, 1 and 2 lands here and fills the tertiary slot.
            default:
                Context context4 = this.context;
                String wlType3 = this.wlType;
                StringDecoder.decode(-8743981530070944496L);
                AdLoadRequest tertiaryRequest3;
                synchronized (NativeAdManager.lock) {
                    StringDecoder.decode(-8743981568725650160L);
                    StringDecoder.decode(-8743981650330028784L);
                    if (NativeAdManager.tertiaryState != NativeSlotState.LOADING) {
                        StringDecoder.decode(-8743981749114276592L);
                        StringDecoder.decode(-8743981830718655216L);
                        Objects.toString(NativeAdManager.tertiaryState);
                        StringDecoder.decode(-8743981950977739504L);
                        ad.destroy();
                        return;
                    }
                    NativeAdManager.tertiaryAd = ad;
                    NativeAdManager.tertiaryLoadedAt = System.currentTimeMillis();
                    NativeAdManager.tertiaryState = NativeSlotState.LOADED;
                    tertiaryRequest3 = null;
                    // Only a request parked with WAIT_TERTIARY is taken; this slot serves no other
                    // waiter.
                    if (NativeAdManager.tertiaryPendingState == PendingState.WAIT_TERTIARY) {
                        tertiaryRequest3 = NativeAdManager.tertiaryPending;
                        NativeAdManager.tertiaryPending = null;
                        NativeAdManager.tertiaryPendingState = null;
                    }
                    IoUtils.storeAd(ad, context4, wlType3);
                }
                Handler handler3 = NativeAdManager.mainHandler;
                if (tertiaryRequest3 != null) {
                    Activity activity4 = (Activity) tertiaryRequest3.activityRef.get();
                    ViewGroup viewGroup4 = (ViewGroup) tertiaryRequest3.containerRef.get();
                    if (activity4 == null || viewGroup4 == null || activity4.isFinishing() || activity4.isDestroyed()) {
                        StringDecoder.decode(-8743968503435135728L);
                        StringDecoder.decode(-8743968585039514352L);
                        handler3.post(new FalseCallbackRunnable(tertiaryRequest3, 6));
                        // The failure runnable is posted in any case; the analytics event is sent
                        // only once NativeAdManager.appContext has been set.
                        Context context5 = NativeAdManager.appContext;
                        if (context5 != null) {
                            CommonUtils.logAnalyticsEventWithParams(context5, StringDecoder.decode(-8743968748248271600L), new Pair[]{new Pair(StringDecoder.decode(-8743968829852650224L), StringDecoder.decode(-8743968864212388592L)), new Pair(StringDecoder.decode(-8743968915751996144L), StringDecoder.decode(-8743968980176505584L))});
                            return;
                        }
                        return;
                    }
                    handler3.post(new ActivityPermissionTask(activity4, viewGroup4, tertiaryRequest3, 0));
                    return;
                }
                return;
        }
    }

    /**
     * Any int is accepted for kind, and values other than 0, 1 and 2 select the tertiary branch.
     */
    public NativeAdLoadedCallback(Context context, String str, int i) {
        this.kind = i;
        this.context = context;
        this.wlType = str;
    }
}
