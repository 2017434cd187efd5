package coroutines;

import scheduling.Task;

/**
 * Runs scheduled tasks.
 */
public interface TaskRunner {
    void runTask(Task task);
}
