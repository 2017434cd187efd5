package completion;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A future waiting to be completed: completer is dropped once it has been completed. */
public final class PendingCompletion {
    public CallbackToFutureAdapter.Completer completer;

    public PendingCompletion(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }
}
