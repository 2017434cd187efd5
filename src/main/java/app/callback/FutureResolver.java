package app.callback;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.future.Futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Resolvers of futures made with CallbackToFutureAdapter. Kind 2 completes the new future with the
 * outcome of the source future, without passing a cancellation back to the source.
 */
public final class FutureResolver implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final ListenableFuture source;

    public FutureResolver(int kind, ListenableFuture source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Futures.addCallbackWithCleanup(false, this.source, completer, CameraXExecutors.directExecutor());
        return "nonCancellationPropagating[" + this.source + "]";
    }
}
