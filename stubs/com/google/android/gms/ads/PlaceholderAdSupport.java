// Part of the Google Mobile Ads stand-in (no counterpart in the real SDK): what every stand-in ad
// shares. Loads are answered on the main thread, like the real SDK does; every load with an ad
// unit id gets a plain placeholder ad from a local "placeholder" adapter.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.UUID;

public final class PlaceholderAdSupport {
    public static final String ADAPTER_CLASS_NAME = "com.google.ads.mediation.admob.AdMobAdapter";
    public static final String AD_SOURCE_NAME = "Placeholder";
    public static final String AD_SOURCE_ID = "0";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlaceholderAdSupport() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static ResponseInfo newResponseInfo() {
        return new ResponseInfo(UUID.randomUUID().toString(),
                new AdapterResponseInfo(ADAPTER_CLASS_NAME, AD_SOURCE_NAME, AD_SOURCE_ID, 0L));
    }

    /** The error a load gets when it cannot be served, or null when a placeholder ad is served. */
    public static LoadAdError checkLoad(String adUnitId, AdRequest request) {
        if (request == null) {
            return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: no ad request.",
                    "com.google.android.gms.ads", null, null);
        }
        if (TextUtils.isEmpty(adUnitId)) {
            return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: missing ad unit id.",
                    "com.google.android.gms.ads", null, null);
        }
        return null;
    }

    /** A placeholder ad earns nothing: its paid event reports zero. */
    public static AdValue zeroValue() {
        return AdValue.zza(AdValue.PrecisionType.UNKNOWN, "USD", 0L);
    }
}
