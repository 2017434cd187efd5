/*
 * Runnable that, when run, passes Boolean.FALSE to its stored Function1 callback; it reads the
 * stored code, but both branches make the same call.
 */
package app.ads2;

import kotlin.jvm.functions.Function1;

public final class FalseResultRunnable implements Runnable {
    public final int code;
    public final Function1 callback;

    public FalseResultRunnable(int code, Function1 callback) {
        this.code = code;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int n = this.code;
        Function1 booleanCallback = this.callback;
        if (n != 0) {
            booleanCallback.invoke(Boolean.FALSE);
        } else {
            booleanCallback.invoke(Boolean.FALSE);
        }
    }
}
