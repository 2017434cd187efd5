package logging;

import android.util.Log;

import java.util.Locale;

/**
 * Logs faults the caller then handles itself.
 */
public final class Logger2 {
    private String tag = "Logger2";

    private Logger2() {
    }

    /** A logger that writes under tag. */
    public Logger2(String tag) {
        this.tag = tag;
    }

    /** Logs format filled with args at info level, when tag logs at that level. */
    public void log(String format, Object... args) {
        if (Log.isLoggable(this.tag, Log.INFO)) {
            Log.i(this.tag, String.format(Locale.US, format, args));
        }
    }

    public static void warn(String message) {
        Log.w("Logger2", message);
    }

    /** Reports a call made in a state that does not allow it; the caller then skips the call. */
    public static void reportState(String message) {
        Log.w("Logger2", message);
    }

    /** Reports that a branch thought unreachable was reached; the caller then goes on. */
    public static void reportUnreachable() {
        Log.w("Logger2", "Unreachable branch reached");
    }

    public static void logError(String message) {
        Log.e("Logger2", message);
    }
}
