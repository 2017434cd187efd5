package tasks;

import java.util.ArrayList;
import java.util.List;

/** Work collected to run together: flush runs what was added so far, in order, and clears it. */
public final class AdFormat {
    private final List<Runnable> queued = new ArrayList<>();

    public synchronized void add(Runnable runnable) {
        queued.add(runnable);
    }

    public static void flush(AdFormat format) {
        List<Runnable> toRun;
        synchronized (format) {
            toRun = new ArrayList<>(format.queued);
            format.queued.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }
}
