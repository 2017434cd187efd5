package app.windowtoken;

import android.app.Activity;
import android.os.IBinder;

import callback.TokenCallback;

/**
 * A window layout source that tracks activities by their window token and reports each
 * activity's layout to its callback.
 */
public interface AdType extends Mode {
    void setCallback(TokenCallback callback);

    void startTracking(IBinder windowToken, Activity activity);

    void stopTracking(Activity activity);
}
