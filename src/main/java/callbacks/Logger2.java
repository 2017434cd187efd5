package callbacks;

import app.transport.PrefsHolder;

/**
 * Schedule callbacks; kind 5 is the billing logger's, which ignores the outcome.
 */
public final class Logger2 implements PrefsHolder {
    public final int kind;

    public Logger2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onComplete(Exception exception) {
    }
}
