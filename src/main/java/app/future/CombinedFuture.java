/*
 * Gathers the values of a list of input futures into one list future. The result future comes from
 * CallbackToFutureAdapter, and its completer is kept in a field; each input gets a listener on the
 * given executor that carries its index and the input itself. Once the result completes, the
 * inputs and values are dropped, so a later cancel only reaches the result.
 */
package app.future;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import app.update.AppUpdateUtils;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The list of the values of several futures, in their order. With propagateFailures, a failed or
 * cancelled input fails or cancels the whole list; without it, that input's slot stays null.
 */
public final class CombinedFuture implements ListenableFuture {
    public List futures;
    public ArrayList values;
    public final boolean propagateFailures;
    public final AtomicInteger remaining;
    public final ListenableFuture result;
    public Completer completer;

    public CombinedFuture(List futures, boolean propagateFailures, Executor executor) {
        this.futures = futures;
        this.values = new ArrayList(futures.size());
        this.propagateFailures = propagateFailures;
        // Counts the inputs not yet finished, starting at the input count.
        this.remaining = new AtomicInteger(futures.size());
        // getFuture runs this resolver at once, so completer is already set when the empty check
        // below uses it.
        this.result = CallbackToFutureAdapter.getFuture(completer -> {
            AppUpdateUtils.requireOrLog("The result can only set once!", this.completer == null);
            this.completer = completer;
            return "ListFuture[" + this + "]";
        });
        // Once the result is done the inputs and values are no longer needed.
        this.result.addListener(() -> {
            this.values = null;
            this.futures = null;
        }, CameraXExecutors.directExecutor());
        // With no inputs the result completes at once with an empty list; the copy is made before
        // set can run the listener that nulls values.
        if (this.futures.isEmpty()) {
            this.completer.set(new ArrayList(this.values));
            return;
        }
        // new ArrayList(n) only reserves room and its size stays 0; adding n nulls makes every
        // index, for example 0 to 2 for three inputs, a slot that can later be replaced.
        for (int i = 0; i < this.futures.size(); i++) {
            this.values.add(null);
        }
        List inputs = this.futures;
        for (int i = 0; i < inputs.size(); i++) {
            ListenableFuture input = (ListenableFuture) inputs.get(i);
            input.addListener(new DispatchRunnable(this, i, 0, input), executor);
        }
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.result.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // This is null once the result is done; before that, every input is cancelled too, and
        // then the result.
        List inputs = this.futures;
        if (inputs != null) {
            for (Object input : inputs) {
                ((ListenableFuture) input).cancel(mayInterruptIfRunning);
            }
        }
        return this.result.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        return this.result.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.result.isDone();
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.result.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.result.get(timeout, unit);
    }
}
