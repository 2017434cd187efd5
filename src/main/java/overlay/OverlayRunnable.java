package overlay;

import android.content.Context;
import android.content.Intent;

import app.ads2.CallEndOverlay;
import app.common.CommonUtils;

/**
 * Posted to the main thread when a call end is handled off it. Kind 1 adds the call-end overlay
 * window there; when that fails the after-call screen is started directly and the pending launch
 * is given up, as the receiver does on the main thread.
 */
public final class OverlayRunnable implements Runnable {
    public final int kind;
    public final Context context;
    public final Intent intent;
    public final boolean dialerRoleHeld;

    public OverlayRunnable(int kind, Context context, Intent intent, boolean dialerRoleHeld) {
        this.kind = kind;
        this.context = context;
        this.intent = intent;
        this.dialerRoleHeld = dialerRoleHeld;
    }

    @Override
    public void run() {
        if (!CallEndOverlay.addOverlayView(context, dialerRoleHeld)) {
            try {
                CommonUtils.logAnalyticsEvent(context, "call_end_screen_show");
                context.startActivity(intent);
            } catch (Exception ignored) {
            }
            CallEndOverlay.callEndPending = false;
        }
    }
}
