package app.ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.strings.StringDecoder;

import plugin.adsdk.service.AppOpenManager;

import app.functions.Action;

public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;
    public final Action onDismissed;

    public AppOpenContentCallback(AppOpenManager m, Action action) {
        this.manager = m;
        this.onDismissed = action;
    }

    public final void onAdDismissedFullScreenContent() {
        // overrideShow is true only while the ad is on screen; both dismissal and a failed show
        // clear it.
        this.manager.overrideShow = false;
        this.onDismissed.invoke();
    }

    /**
     * A failed show clears the flag but does not run onDismissed.
     */
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        StringDecoder.decode(-8743933327652981488L);
        this.manager.overrideShow = false;
    }

    public final void onAdShowedFullScreenContent() {
        this.manager.overrideShow = true;
    }
}
