package logging;

import android.util.Log;

/** Warnings of the copied recorder code; the parts are joined into one message. */
public final class Logs {
    private Logs() {
    }

    public static void warn(String first, String second, String third) {
        Log.w("Recorder", first + second + third);
    }
}
