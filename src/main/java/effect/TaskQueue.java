package effect;

/**
 * Runs tasks one after another on the GL thread.
 */
public interface TaskQueue {
    void submit(Runnable task);
}
