package app.flow2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.delegate.ValueHolder;

import kotlin.jvm.functions.Function0;

import ui.insets.DispatchRunnable;

/**
 * Start-up flow of the language screen: where consent and the ad preload stand, and the navigation
 * that waits for the screen's ad. Created by the language screen on first launch; every field is
 * touched on the main thread.
 */
public final class AdWaitController {

    /** The language screen this flow belongs to. */
    public final Activity activity;
    /** Main-thread handler for the posted steps and the wait timeouts. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** When the flow was created (System.currentTimeMillis()). */
    public final long startTime = System.currentTimeMillis();

    public volatile ConsentState state;
    /** Set once a navigation is under way, so a further click does nothing. */
    public boolean skipWait;
    /** The two start-up stages: the ad preload and the remote config fetch. */
    public boolean preloadFinished;
    public boolean fetchFinished;

    /** The navigation held while the screen waits for its ad (DONE_WAIT). */
    public ValueHolder pending;
    /** The posted timeout that ends that wait. */
    public DispatchRunnable pendingRunnable;
    /** Runs once when the screen's ad has answered; dropped when the screen goes away. */
    public Function0 callback;

    public AdWaitController(Activity activity) {
        this.activity = activity;
    }

    /** The screen's ad request has answered, loaded or not: whatever waited for it goes on. */
    public final void proceed() {
        release();
    }

    /** No ad will be requested for the screen (no ad id, or offline): nothing needs to wait. */
    public final void finish() {
        release();
    }

    private void release() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Function0 onAnswered = callback;
        callback = null;
        if (onAnswered != null) {
            onAnswered.invoke();
        }
        // A click that is waiting for the ad runs its timeout step now instead of later.
        if (state == ConsentState.DONE_WAIT) {
            DispatchRunnable timeout = pendingRunnable;
            pendingRunnable = null;
            if (timeout != null) {
                handler.removeCallbacks(timeout);
                state = ConsentState.NAVIGATING;
                timeout.run();
            }
        }
    }

    /** The case number a when over ConsentState gives each state, in declaration order from 1. */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] map = new int[ConsentState.values().length];
            for (ConsentState consentState : ConsentState.values()) {
                map[consentState.ordinal()] = consentState.ordinal() + 1;
            }
            $EnumSwitchMapping$0 = map;
        }

        private WhenMappings() {
        }
    }
}
