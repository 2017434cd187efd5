package app.ads2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import plugin.adsdk.R
import app.ads.AdsManager
import kotlin.Pair as EventParam
import app.common.CommonUtils
import app.dispatch.TaskRunnable
import app.flow2.AdState
import app.support.BackgroundTask
import strings.StringDecoder
import app.util.SwitchSupplier

/**
 * AdPreloader — preloads a call-end Native ad (falling back to an Adaptive Banner)
 * and hands it off to the container of the Activity that claims it.
 *
 * States:
 *   IDLE     — nothing in flight; ready to start.
 *   CONSUMED — delivered to the Activity; this preloader is spent.
 *   FAILED   — load failed; reset() brings it back to IDLE.
 */
object AdPreloader {

    private const val TIMEOUT_MS = 30_000L  // delay before the load timeout task runs

    @JvmField val adPrefs = lazy(SwitchSupplier(5))
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    @JvmField @Volatile var state = AdState.IDLE

    /** Activity container waiting for this preload. */
    @JvmField var pendingRequest: PendingRequest? = null
    @JvmField var timeoutTask: BackgroundTask? = null

    /** Callback told on the main thread whether the preload succeeded. */
    @JvmField @Volatile var pendingCallback: PreloadWaitCallback? = null
    @JvmField val lock = Any()
    @JvmField @Volatile var nativeAd: NativeAd? = null
    @JvmField @Volatile var bannerView: AdView? = null

    @JvmField @Volatile var format: AdFormat = AdFormat.NATIVE

    @JvmField @Volatile var currentType: AdKind? = null

    // ── Timing ────────────────────────────────────────────────────────────────
    @JvmField @Volatile var preloadStartTime = 0L  // when the preload started
    @JvmField @Volatile var loadTime = 0L  // when the ad loaded (for expiry check)

    @JvmField @Volatile var bannerStartTime = 0L

    @JvmStatic fun buildAdRequest(context: Context): AdRequest {
        val adRequest = AdRequest.Builder()
        // Without confirmed consent, request non-personalized ads ("npa")
        // unless the stored consent value is 0.
        val consentManager = ConsentManager.cache.get(context)
        // Consent falls back to the stored int; a missing key reads as -1, so both "missing" and
        // any value other than 0 add "npa"=1 to the request.
        if (!consentManager.consentInfo.consentInfo.canRequestAds()) {
            val prefs =
                consentManager.appContext.getSharedPreferences(consentManager.appContext.packageName + "_preferences", Context.MODE_PRIVATE)
            val purposeString = prefs.getInt(StringDecoder.decode(-8743781371710049008L), -1)
            if (purposeString != 0) {
                val extras = Bundle()
                extras.putString("npa", "1")
                adRequest.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            }
        }
        return adRequest.build()
    }

    // ── Native fallback ───────────────────────────────────────────────────────

    /**
     * Native preload failed: switches to an Adaptive Banner if a banner unit ID is
     * configured, otherwise reports a final failure.
     */
    @JvmStatic fun fallBackToBanner(context: Context, reason: String) {
        cancelTimeout()
        CommonUtils.logAnalyticsEventWithParams(
            context,
            "call_end_native_preload_failed",
            EventParam("reason", reason),
            EventParam("load_duration_ms", System.currentTimeMillis() - preloadStartTime)
        )

        // Read Adaptive Banner unit ID from prefs
        val prefs = (adPrefs.value as SettingsStore).prefs
        // getString can still return null when the key holds null, so the last decoded value is
        // the final default before the emptiness check.
        val bannerUnitId =
            prefs.getString(StringDecoder.decode(-8743747445763377904L), StringDecoder.decode(-8743747561727494896L))
                ?: StringDecoder.decode(-8743747566022462192L)

        if (TextUtils.isEmpty(bannerUnitId)) {
            // No banner unit ID configured — permanent failure
            reportFinalFailure(context, "native_" + reason)
            return
        }

        // Switch to BANNER
        format = AdFormat.BANNER
        bannerStartTime = System.currentTimeMillis()
        // Starts a fresh 30 000 ms window for the banner; the native window was cancelled at the
        // top of this method.
        scheduleTimeout(context)
        mainHandler.post(BackgroundTask(context, 4))
    }

    // ── Timeout ───────────────────────────────────────────────────────────────

    @JvmStatic fun scheduleTimeout(context: Context) {
        // Cancelling first keeps at most one timeout task posted, so a reschedule never leaves an
        // older timeout to fire.
        cancelTimeout()
        val task = BackgroundTask(context, 7)
        timeoutTask = task
        mainHandler.postDelayed(task, TIMEOUT_MS)
    }

    @JvmStatic fun cancelTimeout() {
        timeoutTask?.let { mainHandler.removeCallbacks(it) }
        timeoutTask = null
    }

    /** An ad counts as expired if it never loaded or loaded more than 55 minutes ago. */
    @JvmStatic fun isExpired(): Boolean {
        if (loadTime == 0L) return true
        // 55 * 60 000 = 3 300 000 ms; a loadTime of 0 (never loaded or reset) is handled above as
        // expired.
        return System.currentTimeMillis() - loadTime > 55 * 60_000L
    }

    /**
     * Marks the preloaded ad as consumed and drops the reference to a consumed native ad.
     * Safe to call from any thread.
     */
    @JvmStatic fun consume(context: AdKind) {
        synchronized(lock) {
            // CONSUMED stops reset() from destroying an ad that is now attached to an Activity.
            state = AdState.CONSUMED
            currentType = context
            // Clearing nativeAd means a later showAd call skips the native branch; bannerView is
            // left as it is.
            if (context == AdKind.NATIVE) nativeAd = null
        }
    }

    /** Posts the result to the pending callback and clears it. */
    @JvmStatic fun dispatchPending(success: Boolean) {
        val cb = pendingCallback
        // Clearing before posting means a later call finds no callback and returns without
        // posting.
        pendingCallback = null
        cb ?: return
        mainHandler.post(BooleanResultRunnable(cb, if (success) 1 else 0))
    }

    @JvmStatic fun showAd(activity: Activity, container: ViewGroup): Boolean{
        if (activity.isFinishing || activity.isDestroyed) return false
        try {
            // Preloaded native ad
            if (nativeAd != null) {
                // The field is volatile and may change after the null check, so the local copy is
                // what gets shown.
                val nativeAd = nativeAd ?: return false
                val size = activity.resources.getDimension(R.dimen.adsdk_native_ad_height).toInt()
                val params = container.layoutParams
                params?.height = size
                container.layoutParams = params

                val adView =
                        activity.layoutInflater.inflate(
                            R.layout.adsdk_ad_native_big,
                            null
                        ) as NativeAdView

                StringDecoder.decode(-8743928770692680432L)
                StringDecoder.decode(-8743928809347386096L)
                AdsManager.populateNativeAdView(nativeAd, adView)

                // Hide dummy loader
                try {
                    // The shimmer placeholder is hidden, not removed; all children are removed
                    // only if the lookup throws.
                    container.findViewById<View>(R.id.adsdk_shimmer)?.visibility = View.GONE
                } catch (_: Exception) {
                    container.removeAllViews()
                }

                container.addView(
                        adView,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
                container.visibility = View.VISIBLE

                CommonUtils.logAnalyticsEventWithParams(
                    activity,
                    "call_end_native_displayed",
                    EventParam("time_since_load_ms", System.currentTimeMillis() - loadTime),
                    EventParam("time_since_preload_ms", System.currentTimeMillis() - preloadStartTime)
                )

                // Marked consumed only after the view is attached and the event logged; an
                // exception before this returns false and leaves the ad unconsumed.
                consume(AdKind.NATIVE)

            } else { // Adaptive Banner fallback
                val bannerView = bannerView ?: return false
                (bannerView.parent as? ViewGroup)?.removeView(bannerView)
                val params = container.layoutParams ?: return false
                val size =
                    activity.resources.getDimension(R.dimen.adsdk_adaptive_banner_ad_height).toInt()
                params.height = size
                container.layoutParams = params

                // Hide dummy loader
                try {
                    container.findViewById<View>(R.id.adsdk_shimmer)?.visibility = View.GONE
                } catch (_: Exception) {
                    container.removeAllViews()
                }

                container.addView(
                    bannerView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                container.visibility = View.VISIBLE

                CommonUtils.logAnalyticsEventWithParams(
                    activity,
                    "call_end_banner_preload_displayed",
                    EventParam("time_since_load_ms", System.currentTimeMillis() - loadTime),
                    EventParam("time_since_preload_ms", System.currentTimeMillis() - preloadStartTime)
                )

                consume(AdKind.BANNER)
            }

            return true
        } catch (_: Exception) {
            return false
        }
    }

    @JvmStatic fun deliverRequest(request: PendingRequest?) {
        request ?: run {
            return
        }
        val success = request.activityRef.get()
        val success2 = request.containerRef.get()
        // If either reference is gone or the Activity is finishing or destroyed, the request is
        // failed instead of delivered.
        if (success == null || success2 == null || success.isFinishing || success.isDestroyed) {
            mainHandler.post(FalseCallbackRunnable2(request, 1))
            return
        }

        // Delivery is posted to the main handler because it touches the Activity's views.
        mainHandler.post(TaskRunnable(success, success2, request, 18))
    }

    // ── Banner load ───────────────────────────────────────────────────────────

    @JvmStatic fun loadBanner(context: Context) {
        try {
            val bannerUnitId =
                (adPrefs.value as SettingsStore).prefs.getString(
                    StringDecoder.decode(-8743747445763377904L),
                    StringDecoder.decode(-8743747561727494896L)
                )
                    ?: StringDecoder.decode(-8743747566022462192L)
            if (TextUtils.isEmpty(bannerUnitId)) {
                synchronized(lock) {
                    reportBannerFailure(context, "empty_id")
                }
                return
            }
            val adSize = AdsManager.getAdaptiveBannerSize(context)
            val banner = AdView(context)
            banner.adUnitId = bannerUnitId
            banner.setAdSize(adSize)
            banner.adListener =
                AdLoadListener(0, banner, context)
            banner.loadAd(buildAdRequest(context))
        } catch (_: Exception) {
            synchronized(lock) { reportBannerFailure(context, "exception") }
        }
    }

    @JvmStatic fun reportBannerFailure(context: Context, reason: String) {
        val prev = bannerStartTime
        // If bannerStartTime is still 0 (e.g. after reset), the duration equals the current epoch
        // time in ms.
        val duration = System.currentTimeMillis() - prev
        CommonUtils.logAnalyticsEventWithParams(
            context,
            "call_end_banner_preload_failed",
            EventParam("reason", reason),
            EventParam("load_duration_ms", duration)
        )
        reportFinalFailure(context, reason)
    }

    // ── Failure reporting ──────────────────────────────────────────────────────

    /**
     * Marks the preload as failed and fails the waiting request and callback.
     */
    @JvmStatic fun reportFinalFailure(context: Context, reason: String) {
        cancelTimeout()
        state = AdState.FAILED
        CommonUtils.logAnalyticsEventWithParams(
            context,
            "call_end_ad_failed",
            EventParam("reason", reason),
            EventParam(
                "load_duration_ms",
                System.currentTimeMillis() - preloadStartTime
            )
        )
        // Takes the request and clears the field in one expression, so it is failed here only
        // once.
        pendingRequest.also { pendingRequest = null }?.let {
            mainHandler.post(FalseCallbackRunnable2(it, 2))
        }
        dispatchPending(false)
    }

    /**
     * Destroys any unconsumed AdView/NativeAd, nulls all refs, fails the waiting
     * request and callback, and returns to IDLE.
     */
    @JvmStatic fun reset() {
        cancelTimeout()
        // A consumed ad is still on screen, so only an unconsumed one is destroyed; the references
        // are dropped either way.
        if (state != AdState.CONSUMED) {
            nativeAd?.destroy()
            bannerView?.destroy()
        }
        nativeAd = null
        bannerView = null
        state = AdState.IDLE
        // The next preload starts again with the native format.
        format = AdFormat.NATIVE
        currentType = null
        preloadStartTime = 0L
        loadTime = 0L
        bannerStartTime = 0L
        pendingRequest.also { pendingRequest = null }?.let {
            mainHandler.post(FalseCallbackRunnable2(it, 0))
        }
        dispatchPending(false)
    }
}
