package codec;

import android.util.Log;

/** Told when an encoder starts encoding and when it fails; it keeps the last error. */
public class ErrorSink {
    public boolean started;
    public ErrorEvent lastError;

    public void start() {
        this.started = true;
    }

    public void deliver(ErrorEvent error) {
        this.lastError = error;
        Log.e("Encoder", String.valueOf(error.getMessage()), error.getCause());
    }
}
