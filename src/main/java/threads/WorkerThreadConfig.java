package threads;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

/**
 * Settings of a worker thread: whether network access on it ends the process, and what happens
 * to a Throwable its task throws.
 */
public final class WorkerThreadConfig {
    public final boolean strictNetwork;
    public final GlideExecutor.UncaughtThrowableStrategy throwableStrategy;

    public WorkerThreadConfig(boolean strictNetwork, GlideExecutor.UncaughtThrowableStrategy throwableStrategy) {
        this.strictNetwork = strictNetwork;
        this.throwableStrategy = throwableStrategy;
    }
}
