package executors;

/**
 * Runs listener calls.
 */
public interface ListenerExecutor {
    void execute(Runnable command);
}
