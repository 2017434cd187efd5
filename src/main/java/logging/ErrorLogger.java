package logging;

import android.util.Log;

/**
 * Reports errors that the caller handles itself (for example a binding that returns null when a
 * required view is missing) to the error log.
 */
public final class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void log(String message) {
        Log.e(TAG, message);
    }
}
