package errors;

import android.util.Log;

/**
 * Logs missing values that make the caller give up with no result.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void logWarning(String message) {
        Log.w("Logger2", message);
    }

    public static void logFailure(String message) {
        Log.e("Logger2", message);
    }
}
