package app.io;

import android.content.Context;

import app.listeners.PaidEventListener;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

import java.io.Closeable;

/**
 * Small value and stream helpers: range clamping, null defaults and closing a stream after a failure;
 * and the revenue reporting of the ads the app puts on screen.
 */
public final class IoUtils {
    private IoUtils() {
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static float coerceIn(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return clamp(value, min, max);
    }

    public static float coerceAtMost(float value, float max) {
        return value > max ? max : value;
    }

    /** value, or fallback when value is null. */
    public static Object orDefault(Object value, Object fallback) {
        return value != null ? value : fallback;
    }

    /**
     * Closes closeable; when cause is not null a failure to close is added to it as suppressed
     * instead of replacing it (kotlin.io's closeFinally).
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Closes closeable if there is one; a failure to close is ignored. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
            // Nothing to do: the data was written or the write already failed.
        }
    }

    /** Reports the revenue of a banner placed on screen, as an ad_impression event. */
    public static void bindAdView(AdView adView, Context context) {
        String adUnitId = adView.getAdUnitId();
        adView.setOnPaidEventListener(adValue -> PaidEventListener.logAdRevenue(context,
                loadedAdapter(adView.getResponseInfo()), "banner", adUnitId, adValue));
    }

    /** Same as bindAdView, for the banner the call-end preloader holds until it is shown. */
    public static void onBannerReady(AdView adView, Context context) {
        bindAdView(adView, context);
    }

    /** Reports the revenue of a native ad shown from the given ad unit. */
    public static void trackNativeAd(NativeAd nativeAd, Context context, String adUnitId) {
        nativeAd.setOnPaidEventListener(adValue -> PaidEventListener.logAdRevenue(context,
                loadedAdapter(nativeAd.getResponseInfo()), "native", adUnitId, adValue));
    }

    /** Same as trackNativeAd, for a native ad kept in a preload slot until it is shown. */
    public static void storeAd(NativeAd nativeAd, Context context, String adUnitId) {
        trackNativeAd(nativeAd, context, adUnitId);
    }

    private static com.google.android.gms.ads.AdapterResponseInfo loadedAdapter(ResponseInfo responseInfo) {
        return responseInfo == null ? null : responseInfo.getLoadedAdapterResponseInfo();
    }
}
