package logging;

import android.util.Log;

/** Writes a log line of the given priority (android.util.Log levels) under the tag. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void log(int priority, String tag) {
        if (Log.isLoggable(tag, priority)) {
            Log.println(priority, tag, tag);
        }
    }
}
