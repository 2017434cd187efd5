package callbacks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.future.CameraCallback;

/**
 * Passes a future's outcome on to a completer: the value is set, a failure is set as the
 * exception.
 */
public final class CompleterCallback implements CameraCallback {
    public final int kind;
    public final CallbackToFutureAdapter.Completer completer;

    public CompleterCallback(int kind, CallbackToFutureAdapter.Completer completer) {
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public final void onSuccess(Object result) {
        try {
            this.completer.set(result);
        } catch (Throwable t) {
            this.completer.setException(t);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.completer.setException(throwable);
    }
}
