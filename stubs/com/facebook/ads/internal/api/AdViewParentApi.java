// Stand-in for Meta Audience Network: com.facebook.ads.internal.api.AdViewParentApi (calls an ad
// view forwards to its parent class).
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration configuration);
}
