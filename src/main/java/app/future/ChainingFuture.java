/*
 * Chains an asynchronous step after an input future: run() waits for the input without being
 * interrupted, passes its value to the function, and links the future the function returns to this
 * chain's own future through a listener. Failures of the input or of the function complete the
 * chain exceptionally through the completer set up by FutureChain. cancel() and run() share the
 * single-slot cancel queue, and get() waits on the latch so it only looks at the applied future
 * after run() is done. Unless cancelled, the chain only completes after run() has been called.
 */
package app.future;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import render.RenderTask;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

public final class ChainingFuture extends FutureChain implements Runnable {
    public AsyncFunction function;
    /**
     * Volatile because run() writes it while cancel() and get() may read it from other threads.
     */
    public volatile ListenableFuture appliedFuture = null;
    /**
     * Set to null when run() finishes, so later get() and cancel() calls skip it.
     */
    public ListenableFuture inputFuture = null;
    // Hands the cancel flag over to run() when cancellation happens while the function is being applied.
    public final LinkedBlockingQueue cancelQueue = new LinkedBlockingQueue(1);
    // Released once run() has finished with the input future.
    public final CountDownLatch latch = new CountDownLatch(1);

    /**
     * The super constructor creates this chain's own future and attaches its completer before
     * function and input are stored.
     */
    public ChainingFuture(AsyncFunction function, ListenableFuture input) {
        this.function = function;
        input.getClass();
        this.inputFuture = input;
    }

    /**
     * Blocks until the queue has an element, retrying after each interrupt and setting the
     * thread's interrupt flag again before returning or throwing, so the interruption is deferred,
     * not lost.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue queue) {
        boolean interrupted = false;
        while (true) {
            try {
                Object take = queue.take();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return take;
            } catch (InterruptedException ignored) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    @Override // app.future.FutureChain, com.google.common.util.concurrent.ListenableFuture
    public final boolean cancel(boolean mayInterruptIfRunning) {
        if (this.future.cancel(mayInterruptIfRunning)) {
            LinkedBlockingQueue queue = this.cancelQueue;
            Boolean value = Boolean.valueOf(mayInterruptIfRunning);
            boolean interrupted = false;
            while (true) {
                try {
                    queue.put(value);
                    break;
                } catch (InterruptedException ignored) {
                    interrupted = true;
                } catch (Throwable th) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            ListenableFuture input = this.inputFuture;
            if (input != null) {
                input.cancel(mayInterruptIfRunning);
            }
            ListenableFuture applied = this.appliedFuture;
            if (applied != null) {
                applied.cancel(mayInterruptIfRunning);
                return true;
            }
            return true;
        }
        return false;
    }

    @Override // com.google.common.util.concurrent.ListenableFuture
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        boolean isDone = this.future.isDone();
        ListenableFuture future = this.future;
        if (!isDone) {
            TimeUnit timeUnit = TimeUnit.NANOSECONDS;
            // Nanoseconds let elapsed System.nanoTime differences be subtracted from the budget
            // directly.
            if (unit != timeUnit) {
                timeout = timeUnit.convert(timeout, unit);
                unit = timeUnit;
            }
            ListenableFuture input = this.inputFuture;
            if (input != null) {
                long start = System.nanoTime();
                input.get(timeout, unit);
                timeout -= Math.max(0L, System.nanoTime() - start);
            }
            long awaitStart = System.nanoTime();
            // A false return means run() did not finish within the budget.
            if (this.latch.await(timeout, unit)) {
                long remaining = timeout - Math.max(0L, System.nanoTime() - awaitStart);
                ListenableFuture applied = this.appliedFuture;
                if (applied != null) {
                    applied.get(remaining, unit);
                }
                return future.get(remaining, unit);
            }
            throw new TimeoutException();
        }
        return future.get(timeout, unit);
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Object next;
            try {
                // A cancelled input cancels this chain without interrupting; a failed input passes
                // its unwrapped cause on as the chain's failure.
                next = Futures.getUninterruptibly(this.inputFuture);
            } catch (CancellationException ignored) {
                cancel(false);
                return;
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                Completer completer = this.completer;
                if (completer != null) {
                    completer.setException(cause);
                }
                return;
            }
            ListenableFuture<?> tRemoteTaskResults = this.function.apply(next);
            // Publishing the applied future before the cancellation check means a concurrent
            // cancel() either sees and cancels it, or run() sees the cancelled state and cancels
            // it itself.
            this.appliedFuture = tRemoteTaskResults;
            if (this.future.isCancelled()) {
                // Waits for the flag cancel() puts after cancelling the own future, so the applied
                // future is cancelled with that caller's interrupt choice.
                tRemoteTaskResults.cancel(((Boolean) takeUninterruptibly(this.cancelQueue)).booleanValue());
                this.appliedFuture = null;
            } else {
                // Registers a RenderTask of kind 5 holding this chain and the applied future, run
                // on the direct executor when the applied future completes.
                tRemoteTaskResults.addListener(new RenderTask(5, this, tRemoteTaskResults, false), CameraXExecutors.directExecutor());
            }
        } catch (UndeclaredThrowableException e) {
            Throwable cause = e.getCause();
            Completer completer = this.completer;
            if (completer != null) {
                completer.setException(cause);
            }
        } catch (Exception e) {
            Completer completer = this.completer;
            if (completer != null) {
                completer.setException(e);
            }
        } catch (Error e) {
            Completer completer = this.completer;
            if (completer != null) {
                completer.setException(e);
            }
        } finally {
            // Runs on every path, early returns included, so callers blocked on the latch in get()
            // are always released.
            this.function = null;
            this.inputFuture = null;
            this.latch.countDown();
        }
    }

    @Override // com.google.common.util.concurrent.ListenableFuture
    public final Object get() {
        try {
            if (!this.future.isDone()) {
                ListenableFuture input = this.inputFuture;
                if (input != null) {
                    input.get();
                }
                this.latch.await();
                ListenableFuture applied = this.appliedFuture;
                if (applied != null) {
                    applied.get();
                }
            }
            return this.future.get();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
