/*
 * Adapts an AdWaitController to a one-argument callback that calls proceed when the controller is
 * non-null and returns Unit; kind 1 and every other kind take the same path.
 */
package app.ads;

import app.flow2.AdWaitController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function1 {
    public final int kind;
    public final AdWaitController callback;

    public CallbackInvoker(AdWaitController callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override 
    public final Object invoke(Object value) {
        int switchSelector = kind;
        // The argument must be a non-null Boolean, since unboxing null throws
        // NullPointerException.
        boolean flag = (Boolean) value;

        switch (switchSelector) {
            default:
                AdWaitController countdownCallback = callback;

                if (countdownCallback != null) {
                    countdownCallback.proceed();

                }
                return Unit.INSTANCE;
            case 1:
                AdWaitController ctaCallback = callback;

                if (ctaCallback != null) {
                    ctaCallback.proceed();

                }
                return Unit.INSTANCE;
        }
    }
}
