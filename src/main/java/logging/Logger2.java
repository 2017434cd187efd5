package logging;

import android.util.Log;

/**
 * Logs faults the caller then handles itself.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void warn(String message) {
        Log.w("Logger2", message);
    }

    public static void logError(String message) {
        Log.e("Logger2", message);
    }
}
