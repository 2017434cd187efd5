package utils;

import android.util.Log;

/** Logging of the copied animation code. */
public final class LogUtils {
    private static final String TAG = "LOTTIE";

    private LogUtils() {
    }

    public static void warning(String message) {
        Log.w(TAG, message);
    }
}
