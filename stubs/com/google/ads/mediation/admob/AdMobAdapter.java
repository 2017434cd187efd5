// Stand-in for Google Mobile Ads: com.google.ads.mediation.admob.AdMobAdapter. Only its class is
// used, as the key of the network extras bundle of an AdRequest.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
