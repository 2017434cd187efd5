/*
 * Runnable that calls an AnimationCallback when run; kind 0 and every other kind make the same
 * single invoke call.
 */
package app.ads2;

import app.session.AnimationCallback;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final AnimationCallback callback;

    public CallbackTask(AnimationCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                this.callback.invoke();
                return;
            }
            default:
                this.callback.invoke();
        }
    }
}
