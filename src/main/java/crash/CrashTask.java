package crash;

import android.util.Log;

import reports.ReportContext;

/**
 * Records one uncaught exception as a fatal event of the controller: the time it was caught, the
 * thread it ended and its stack trace.
 */
public final class CrashTask implements Runnable {
    public final CrashController controller;
    public final long timeMillis;
    public final Throwable error;
    public final Thread thread;
    public final ReportContext report;

    public CrashTask(CrashController controller, long timeMillis, Throwable error, Thread thread, ReportContext report) {
        this.controller = controller;
        this.timeMillis = timeMillis;
        this.error = error;
        this.thread = thread;
        this.report = report;
    }

    @Override
    public void run() {
        String event = timeMillis + " " + thread.getName() + " " + Log.getStackTraceString(error);
        synchronized (controller.fatalEvents) {
            controller.fatalEvents.add(event);
        }
    }
}
