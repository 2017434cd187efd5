package app.checks;

import android.util.Log;

/**
 * Reports values that break a rule the caller then drops them for.
 */
public final class ReleaseChecks {
    private ReleaseChecks() {
    }

    public static void reportError(String message) {
        Log.e("ReleaseChecks", message);
    }
}
