package errors;

import android.util.Log;

/**
 * Takes an encoder's errors (code 1 for a codec error, 0 for any other); it logs each one and
 * keeps the last.
 */
public class ErrorReporter {
    public int lastCode = -1;
    public String lastMessage;
    public Throwable lastError;

    public synchronized void report(int code, String message, Throwable error) {
        this.lastCode = code;
        this.lastMessage = message;
        this.lastError = error;
        Log.e("Encoder", code + ": " + message, error);
    }
}
