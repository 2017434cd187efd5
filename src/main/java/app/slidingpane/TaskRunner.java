/*
 * Holds a WindowInfoTracker and an Executor, rejecting a null executor at construction. The job
 * and callback fields stay null until assigned.
 */
package app.slidingpane;

import androidx.window.layout.WindowInfoTracker;

import java.util.concurrent.Executor;

import kotlinx.coroutines.Job;

public final class TaskRunner {
    public Job job;
    public Mode callback;
    public final WindowInfoTracker scheduler;
    public final Executor executor;

    public TaskRunner(WindowInfoTracker tracker, Executor executor) {
        executor.getClass();
        this.scheduler = tracker;
        this.executor = executor;
    }
}
