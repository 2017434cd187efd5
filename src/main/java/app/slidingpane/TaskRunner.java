package app.slidingpane;

import hj.k1_2;

import java.util.concurrent.Executor;

import p7.b_2;

public final class TaskRunner {
    public k1_2 job;
    public Mode callback;
    public final b_2 scheduler;
    public final Executor executor;

    public TaskRunner(b_2 tracker, Executor executor) {
        // getClass() throws NullPointerException at once if no executor is given.
        executor.getClass();
        this.scheduler = tracker;
        this.executor = executor;
    }
}
