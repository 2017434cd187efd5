// Stand-in for Google Mobile Ads: com.google.android.gms.ads.AdView (the banner view; see
// BaseAdView for what a load does).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
