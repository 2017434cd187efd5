package camera;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

import core.SurfaceOutcome;

/** Hands the outcome of a surface request to the listener that asked for the surface. */
public final class SurfaceRequestSink {
    public final Consumer<SurfaceOutcome> listener;

    public SurfaceRequestSink(Consumer<SurfaceOutcome> listener) {
        this.listener = listener;
    }

    /** The listener gets the outcome on the given executor. */
    public void notifyRequest(Executor executor, SurfaceOutcome outcome) {
        executor.execute(() -> listener.accept(outcome));
    }
}
