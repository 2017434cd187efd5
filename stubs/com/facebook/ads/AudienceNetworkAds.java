// Stand-in for Meta Audience Network: com.facebook.ads.AudienceNetworkAds (SDK start). There is no
// network here: initializing only records that it was asked for.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private static volatile boolean initialized;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
