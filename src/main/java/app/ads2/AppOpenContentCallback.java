/*
 * Tracks whether an app open ad is on screen by setting AppOpenManager.overrideShow to true when
 * it shows and back to false when it is dismissed or fails to show; only a dismissal runs the
 * supplied action.
 */
package app.ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import strings.StringDecoder;

import plugin.adsdk.service.AppOpenManager;

import kotlin.jvm.functions.Function0;

public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;
    public final Function0 onDismissed;

    public AppOpenContentCallback(AppOpenManager m, Function0 action) {
        this.manager = m;
        this.onDismissed = action;
    }

    public final void onAdDismissedFullScreenContent() {
        this.manager.overrideShow = false;
        this.onDismissed.invoke();
    }

    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        StringDecoder.decode(-8743933327652981488L);
        // A failure to show clears the flag but does not run the dismissal action.
        this.manager.overrideShow = false;
    }

    public final void onAdShowedFullScreenContent() {
        this.manager.overrideShow = true;
    }
}
