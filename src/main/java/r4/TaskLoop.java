package r4;

/**
 * A worker loop run on its own thread: isRunning does one step and tells whether to go on.
 */
public interface TaskLoop {
    boolean isRunning() throws InterruptedException;
}
