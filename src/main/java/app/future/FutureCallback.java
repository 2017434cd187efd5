package app.future;

/** Hears how a future ended. */
public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
