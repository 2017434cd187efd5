package app.log;

import android.util.Log;

/** Writes an error line for a misuse the code recovers from. */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void error(String message) {
        Log.e("App", message);
    }
}
