// Stand-in for Google Mobile Ads: com.google.android.gms.ads.MobileAds (SDK start). Initialising
// reports, on the main thread, one ready adapter: the local placeholder adapter.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public final class MobileAds {
    private static volatile boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Nothing is started here, unlike the real SDK, which initializes its mediation adapters;
        // the flag is set at once.
        initialized = true;
        if (listener == null) {
            return;
        }
        AdapterStatus ready = new AdapterStatus() {
            @Override
            public State getInitializationState() {
                return State.READY;
            }

            @Override
            public String getDescription() {
                return "Placeholder adapter is ready.";
            }

            @Override
            public int getLatency() {
                return 0;
            }
        };
        // A single ready adapter with zero latency is reported, unlike the real SDK, whose map has
        // one status for each adapter it started.
        Map<String, AdapterStatus> map = Collections.singletonMap(PlaceholderAdSupport.ADAPTER_CLASS_NAME, ready);
        InitializationStatus status = () -> map;
        PlaceholderAdSupport.post(() -> listener.onInitializationComplete(status));
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
