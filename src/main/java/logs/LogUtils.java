package logs;

import android.util.Log;

/** Warnings and errors of the motion-easing lookup. */
public final class LogUtils {
    private static final String TAG = "MotionUtils";

    private LogUtils() {
    }

    /** Warns with the message followed by the value it is about. */
    public static void warn(int value, String message) {
        Log.w(TAG, message + value);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
