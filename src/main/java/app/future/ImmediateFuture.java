/*
 * A ListenableFuture that is already done when it is built, holding either a value or a failure,
 * as variant chooses. Listeners run at once on their executor, cancellation never succeeds, and
 * get never blocks.
 */
package app.future;

import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A future that is complete from the start. Variant 0 holds a value; any other variant holds the
 * Throwable its get() fails with.
 */
public class ImmediateFuture implements ListenableFuture {
    /**
     * A shared successful future whose value is null.
     */
    public static final ImmediateFuture NULL_FUTURE = new ImmediateFuture(null, 0);

    public final Object value;
    public final int variant;

    public ImmediateFuture(Object value, int variant) {
        this.value = value;
        this.variant = variant;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        // getClass throws NullPointerException for a null listener or executor.
        listener.getClass();
        executor.getClass();
        // The future is already done, so the listener is handed to the executor at once.
        try {
            executor.execute(listener);
        } catch (RuntimeException e) {
            // An executor that throws is logged, and the exception is not passed on to the caller.
            Log.e("ImmediateFuture", "Experienced RuntimeException while attempting to notify " + listener + " on Executor " + executor, e);
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The future is already complete, so cancellation always fails.
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public final Object get() throws ExecutionException {
        if (this.variant != 0) {
            // For any nonzero variant, value is taken as the Throwable and wrapped.
            throw new ExecutionException((Throwable) this.value);
        }
        return this.value;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws ExecutionException {
        // Only unit is checked for null; timeout is unused because get never waits.
        unit.getClass();
        return get();
    }

    @Override
    public String toString() {
        if (this.variant != 0) {
            return super.toString() + "[status=FAILURE, cause=[" + this.value + "]]";
        }
        return super.toString() + "[status=SUCCESS, result=[" + this.value + "]]";
    }
}
