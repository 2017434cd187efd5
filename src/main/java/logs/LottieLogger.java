package logs;

import android.util.Log;

/** Logging of the copied animation network code. */
public final class LottieLogger {
    private static final String TAG = "LOTTIE";

    private LottieLogger() {
    }

    /** Marks the start of a new fetch step in the debug log. */
    public static void clearLog() {
        Log.d(TAG, "network fetch step");
    }

    public static void onLog(String message) {
        Log.w(TAG, message);
    }
}
