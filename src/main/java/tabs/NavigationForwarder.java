package tabs;

import android.os.Bundle;

/**
 * Forwards navigation events of a browser tab to the app's callback.
 */
public final class NavigationForwarder {
    /** Told about each navigation event: its code and extras. */
    public interface Callback {
        void onNavigationEvent(int event, Bundle extras);
    }

    public final Callback callback;

    public NavigationForwarder(Callback callback) {
        this.callback = callback;
    }
}
