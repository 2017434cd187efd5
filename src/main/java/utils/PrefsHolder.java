package utils;

import java.io.Closeable;
import java.io.IOException;

/** Stream helpers of the copied file code. */
public final class PrefsHolder {
    private PrefsHolder() {
    }

    /** Closes closeable, ignoring a failure to close. */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
