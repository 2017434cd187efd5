package app.ads2;

import functions.BooleanCallback;

/**
 * Both branches pass Boolean.FALSE, so the callback always gets false whatever the code is.
 */
public final class FalseResultRunnable implements Runnable {
    public final int code;
    public final BooleanCallback callback;

    public FalseResultRunnable(int code, BooleanCallback callback) {
        this.code = code;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int n = this.code;
        BooleanCallback booleanCallback = this.callback;
        if (n != 0) {
            booleanCallback.invoke(Boolean.FALSE);
        } else {
            booleanCallback.invoke(Boolean.FALSE);
        }
    }
}
