package app.callback;

/** Holds the handle a callback reports to. */
public final class CallbackHolder {
    public final Object handle;

    public CallbackHolder(Object handle) {
        this.handle = handle;
    }
}
