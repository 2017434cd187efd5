/*
 * Finishes or abandons a banner preload, or handles a failed load for an ad container, depending
 * on variant. With variant 0, it works under AdPreloader.lock. A banner that is still loading is
 * stored and marked LOADED; then the timeout is cancelled, timings are logged, and the pending
 * request and waiting work are handed on. Otherwise the view is destroyed. Any other variant
 * treats context as a ViewGroup and callback as an optional Function1 that learns of a failed
 * load.
 */
package app.ads2;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

import plugin.adsdk.R;

import app.common.CommonUtils;

import app.flow2.AdState;

import strings.StringDecoder;

import kotlin.Pair;

import app.io.IoUtils;

import kotlin.jvm.functions.Function1;

public final class AdLoadListener extends AdListener {
    /**
     * 0 selects the banner preload path; any other value selects the container path.
     */
    public final int variant;
    /**
     * Typed as Object because it holds a Context for variant 0 and a ViewGroup otherwise.
     */
    public final Object context;
    /**
     * Holds an AdView for variant 0, or a possibly null Function1 otherwise.
     */
    public final Object callback;

    public AdLoadListener(int variant, Object callback, Object context) {
        super();
        this.variant = variant;
        this.callback = callback;
        this.context = context;
    }

    public void onAdLoaded() {
        switch (variant) {
            case 0: {
                AdView adView = (AdView) this.callback;
                Context context = (Context) this.context;
                Object obj = AdPreloader.lock;
                // Every preload field is read and written under this lock, so this path cannot
                // interleave with other code that takes the same lock.
                synchronized (obj) {
                    AdState state = AdPreloader.state;
                    AdKind adKind = AdPreloader.currentType;
                    AdFormat format = AdPreloader.format;
                    Objects.toString(state);
                    Objects.toString(format);
                    // Once a banner has been consumed, the state is left alone and this view is
                    // neither stored nor destroyed.
                    if (state == AdState.CONSUMED && adKind == AdKind.BANNER) {
                        return;
                    }
                    // Only a banner load still in progress accepts the view. Any other state or
                    // format means the view is not wanted, so the else branch destroys it.
                    if (state == AdState.LOADING && format == AdFormat.BANNER) {
                        AdPreloader.bannerView = adView;
                        AdPreloader.loadTime = System.currentTimeMillis();
                        AdPreloader.state = AdState.LOADED;
                        AdPreloader.cancelTimeout();
                        // Example: preload started at 1000, banner requested at 1200, loaded at
                        // 1700 gives load_duration_ms 500 and total_wait_ms 700.
                        Pair[] params = new Pair[]{
                            new Pair("load_duration_ms", AdPreloader.loadTime - AdPreloader.bannerStartTime),
                            new Pair("total_wait_ms", AdPreloader.loadTime - AdPreloader.preloadStartTime)
                        };
                        CommonUtils.logAnalyticsEventWithParams(context, "call_end_banner_preloaded", params);
                        PendingRequest pendingRequest = AdPreloader.pendingRequest;
                        // The field is cleared before delivery, so a later read under the lock
                        // finds null instead of this request.
                        AdPreloader.pendingRequest = null;
                        AdPreloader.deliverRequest(pendingRequest);
                        AdPreloader.dispatchPending(true);
                        IoUtils.onBannerReady(adView, context);
                    } else {
                        adView.destroy();
                    }
                }
                break;
            }
            default: {
                super.onAdLoaded();
                break;
            }
        }
    }

    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        switch (variant) {
            case 0: {
                loadAdError.getMessage();
                loadAdError.getCode();
                Object obj = AdPreloader.lock;
                Context context = (Context) this.context;
                synchronized (obj) {
                    // A failure is reported unless a banner has already been consumed.
                    if (AdPreloader.state != AdState.CONSUMED || AdPreloader.currentType != AdKind.BANNER) {
                        AdPreloader.reportBannerFailure(context, "no_fill");
                    }
                }
                break;
            }
            default: {
                ViewGroup viewGroup = (ViewGroup) this.context;
                StringDecoder.decode(-8743934998395259632L);
                super.onAdFailedToLoad(loadAdError);
                Function1 onResult = (Function1) this.callback;
                // With no callback, the container hides itself. The shimmer is set to GONE (8), or
                // all children are removed if that lookup throws. Then the container itself is set
                // to GONE.
                if (onResult == null) {
                    try {
                        viewGroup.findViewById(R.id.adsdk_shimmer).setVisibility(8);
                    } catch (final Exception ignored) {
                        viewGroup.removeAllViews();
                    }
                    viewGroup.setVisibility(8);
                }
                StringDecoder.decode(-8743935049934867184L);
                StringDecoder.decode(-8743935105769442032L);
                loadAdError.toString();
                if (onResult != null) {
                    onResult.invoke(Boolean.FALSE);
                }
                break;
            }
        }
    }
}
