/*
 * Wraps a ListenableFuture and forwards each Future method to it, so subclasses such as
 * ChainingFuture can override cancel and get while completion stays in one inner future. The
 * no-argument constructor builds that future with CallbackToFutureAdapter, whose resolver stores
 * the completer on this chain so the chain can later settle its own result.
 */
package app.future;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public class FutureChain implements ListenableFuture {
    /**
     * Set during the no-argument constructor; stays null when an existing future is wrapped.
     */
    public Completer completer;
    public final ListenableFuture future;

    public FutureChain() {
        this.future = CallbackToFutureAdapter.getFuture(new Adapter(this, 0));
    }

    /**
     * Returns the argument itself when it is already a chain, avoiding a second wrapper.
     */
    public static FutureChain from(ListenableFuture future) {
        return future instanceof FutureChain ? (FutureChain) future : new FutureChain(future);
    }

    @Override // com.google.common.util.concurrent.ListenableFuture
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    @Override // com.google.common.util.concurrent.ListenableFuture
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override // com.google.common.util.concurrent.ListenableFuture, java.util.concurrent.Future
    public Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override // com.google.common.util.concurrent.ListenableFuture
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override // com.google.common.util.concurrent.ListenableFuture
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override // com.google.common.util.concurrent.ListenableFuture, java.util.concurrent.Future
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, unit);
    }

    public FutureChain(ListenableFuture future) {
        // Rejects a null future with NullPointerException.
        future.getClass();
        this.future = future;
    }
}
