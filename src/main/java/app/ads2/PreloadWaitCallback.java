package app.ads2;

import android.content.Context;
import android.content.Intent;

import app.common.CommonUtils;
import app.editor.listeners.DispatchTask;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Invoked when the preload finishes with a loaded or failed ad: cancels the
 * pending timeout and, if a call end is still waiting, logs the wait and shows
 * the call-end screen.
 */
public final class PreloadWaitCallback implements Function1 {

    public final long startTimeMillis;
    public final Context context;
    public final Intent intent;

    public PreloadWaitCallback(long startTimeMillis, Context context, Intent intent) {
        this.startTimeMillis = startTimeMillis;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public Object invoke(Object p1) {
        long startTimeMillis = this.startTimeMillis;
        Context context = this.context;
        Intent intent = this.intent;
        boolean loaded = (Boolean) p1;
        // Elapsed wait, e.g. start 1000 and now 3500 give 2500 ms.
        long waited = System.currentTimeMillis() - startTimeMillis;
        DispatchTask t = CallEndOverlay.preloadTimeout;
        // The timeout is removed and cleared first, so it cannot also fire after this result.
        if (t != null) CallEndOverlay.mainHandler.removeCallbacks(t);
        CallEndOverlay.preloadTimeout = null;
        // The screen is shown only if no earlier trigger has already cleared the pending flag.
        if (CallEndOverlay.callEndPending) {
            CommonUtils.logAnalyticsEventWithParams(context, "call_end_preload_wait", new Pair[]{new Pair("trigger", loaded ? "ad_loaded" : "ad_failed"), new Pair("waited_ms", Long.valueOf(waited)), new Pair("ad_state", AdPreloader.state.name())});
            CallEndOverlay.showCallEndScreen(context, intent);
        }
        return Unit.INSTANCE;
    }

}
