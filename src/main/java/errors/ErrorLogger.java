package errors;

import android.util.Log;

/**
 * Reports values that must not be missing.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** Logs a value that was missing; the caller goes on without it. */
    public static void log(String message) {
        Log.e("ErrorLogger", message);
    }

    /** Fails with a NullPointerException naming the parameter that was null. */
    public static void throwNullParameter(String name) {
        throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    /** Fails with a NullPointerException carrying the message. */
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }
}
