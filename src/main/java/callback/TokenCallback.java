package callback;

import android.app.Activity;

import androidx.window.layout.WindowLayoutInfo;

import app.windowtoken.Entry;
import app.windowtoken.WindowTokenTracker;

/**
 * Receives the layouts a window layout source reports and hands each to the listeners
 * registered for that activity.
 */
public final class TokenCallback {
    public final WindowTokenTracker tracker;

    public TokenCallback(WindowTokenTracker tracker) {
        this.tracker = tracker;
    }

    public void onLayoutChanged(Activity activity, WindowLayoutInfo layout) {
        for (Entry entry : this.tracker.entries) {
            if (entry.activity.equals(activity)) {
                entry.displayLayout = layout;
                entry.listener.accept(layout);
            }
        }
    }
}
