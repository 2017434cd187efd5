package app.future;

/**
 * Told the outcome of a future: its value, or the failure that ended it.
 */
public interface CameraCallback {
    void onSuccess(Object result);

    void onFailure(Throwable throwable);
}
