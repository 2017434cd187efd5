/*
 * Completes a ChainingFuture from the future it applied: run copies that future's value, failure
 * cause or cancellation into the chain, then drops the chain's reference to it.
 */
package render;

import app.future.ChainingFuture;
import app.future.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Runnable picked by kind. Kind 5 runs when the future a ChainingFuture applied has completed and
 * passes its outcome on to the chain.
 */
public final class RenderTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public RenderTask(int kind, Object owner, Object argument, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // owner and argument are cast this way for every kind.
        ChainingFuture chain = (ChainingFuture) this.owner;
        ListenableFuture applied = (ListenableFuture) this.argument;
        // getUninterruptibly does not wait here because applied has completed; finally clears
        // appliedFuture even after the return on cancellation, and cancel(false) interrupts
        // nothing.
        try {
            chain.completer.set(Futures.getUninterruptibly(applied));
        } catch (CancellationException e) {
            chain.cancel(false);
            return;
        } catch (ExecutionException e) {
            chain.completer.setException(e.getCause());
        } finally {
            chain.appliedFuture = null;
        }
    }
}
