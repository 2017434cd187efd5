/*
 * Fires once, on the first attach. It unregisters itself, reads the activity window's token and
 * starts tracking only when that token is non-null.
 */
package app.windowtoken;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;

/**
 * Waits for an activity's window to be attached, then starts tracking it by its token.
 */
public final class AttachListener implements View.OnAttachStateChangeListener {
    public final AdType tracker;
    public final Activity activity;

    public AttachListener(AdType tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Removed before the token is read, so a later reattach never starts tracking again, even
        // when this attach had no token.
        view.removeOnAttachStateChangeListener(this);
        IBinder token = this.activity.getWindow().getAttributes().token;
        if (token != null) {
            this.tracker.startTracking(token, this.activity);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
