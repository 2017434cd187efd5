/*
 * Holds a snackbar's timeout and paused flag, keeping its callback only weakly so it can be
 * collected.
 */
package app.ui;

import java.lang.ref.WeakReference;

public final class TimeoutRecord {
    public int durationMs;
    public boolean paused;
    public final WeakReference targetRef;

    public TimeoutRecord(int durationMs, ManagerCallback callback) {
        this.targetRef = new WeakReference<>(callback);
        this.durationMs = durationMs;
    }
}
