package logging;

import android.util.Log;

/**
 * Logs faults the caller then handles itself.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void logError(String message) {
        Log.e("Logger2", message);
    }
}
