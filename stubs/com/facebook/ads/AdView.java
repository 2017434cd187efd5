// Stand-in for Meta Audience Network: com.facebook.ads.AdView (a banner view). Only what the app
// calls: the static helper that runs the framework's own onConfigurationChanged.
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    /** Runs View.onConfigurationChanged for the view, bypassing any override. */
    public static void access$001(AdView view, Configuration configuration) {
        view.superOnConfigurationChanged(configuration);
    }

    private void superOnConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }
}
