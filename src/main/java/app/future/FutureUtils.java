package app.future;

import com.google.common.util.concurrent.ListenableFuture;

/** Future helpers under the name some callers use; the work is done by Futures. */
public final class FutureUtils {
    private FutureUtils() {
    }

    public static ListenableFuture immediateFuture(Object value) {
        return Futures.immediateFuture(value);
    }

    /** A future that completes with future but whose cancellation does not cancel future. */
    public static ListenableFuture withoutCancellation(ListenableFuture future) {
        return Futures.nonCancellationPropagating(future);
    }
}
