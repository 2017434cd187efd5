package v4;

/**
 * Lifecycle of a queue of codec input buffers.
 */
public interface BufferQueue {
    void start();

    void flush();

    void shutdown();

    /** Returns once every queued buffer has been handed over. */
    void awaitPending();
}
