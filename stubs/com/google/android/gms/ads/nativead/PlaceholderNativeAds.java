// Part of the Google Mobile Ads stand-in (no counterpart in the real SDK): lets the stand-in
// AdLoader (another package) create placeholder native ads.
package com.google.android.gms.ads.nativead;

public final class PlaceholderNativeAds {
    private PlaceholderNativeAds() {
    }

    public static NativeAd create() {
        return new PlaceholderNativeAd();
    }
}
