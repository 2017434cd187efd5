/*
 * Queues snackbars one at a time under lock: each record points at its bar's ManagerCallback
 * through targetRef, and a caller is matched to a record by reference. show either restarts the
 * current bar's timeout, or makes the caller the next record and asks the current bar to leave
 * with event 4. The next record becomes current once the current bar reports onDismissed, or at
 * once when there is no live current bar. Timeouts are main-thread messages whose obj is the
 * record, so removing a record's messages cancels only that record's timeout.
 */
package app.snackbar;

import android.os.Handler;
import android.os.Looper;

import app.ui.ManagerCallback;
import app.ui.MessageCallback;
import app.ui.TimeoutRecord;

/**
 * Shows one snackbar at a time: the current record and at most one waiting next record, each with
 * its duration. A timeout message on the main thread dismisses the current one (event 2).
 */
public final class SnackbarQueue {
    private static SnackbarQueue instance;

    public final Object lock = new Object();
    /**
     * Its MessageCallback receives each timeout message, whose obj is the record that timed out.
     */
    public final Object handler = new Handler(Looper.getMainLooper(), new MessageCallback(this, 0));
    public Object currentRecord;
    public Object nextRecord;

    public static SnackbarQueue getInstance() {
        if (instance == null) {
            instance = new SnackbarQueue();
        }
        return instance;
    }

    public boolean isCurrent(ManagerCallback callback) {
        TimeoutRecord current = (TimeoutRecord) currentRecord;
        // Matched by reference, so a collected or different callback never counts as current.
        return current != null && current.targetRef.get() == callback;
    }

    private boolean isNext(ManagerCallback callback) {
        TimeoutRecord next = (TimeoutRecord) nextRecord;
        return next != null && next.targetRef.get() == callback;
    }

    public void show(int duration, ManagerCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                TimeoutRecord current = (TimeoutRecord) currentRecord;
                // Showing the bar that is already current only updates its duration and restarts
                // its timeout from now.
                current.durationMs = duration;
                ((Handler) handler).removeCallbacksAndMessages(current);
                scheduleTimeout(current);
                return;
            }
            if (isNext(callback)) {
                ((TimeoutRecord) nextRecord).durationMs = duration;
            } else {
                nextRecord = new TimeoutRecord(duration, callback);
            }
            // A live current bar is asked to leave, and the next one waits for its onDismissed;
            // with no current bar, or one already collected, the next is shown now.
            if (currentRecord == null || !cancelTimeout((TimeoutRecord) currentRecord, 4)) {
                currentRecord = null;
                showNext();
            }
        }
    }

    public void dismiss(ManagerCallback callback, int event) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                cancelTimeout((TimeoutRecord) currentRecord, event);
            } else if (isNext(callback)) {
                cancelTimeout((TimeoutRecord) nextRecord, event);
            }
        }
    }

    /** The shown bar has gone: the next one, if any, is shown. */
    public void onDismissed(ManagerCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                currentRecord = null;
                if (nextRecord != null) {
                    showNext();
                }
            }
        }
    }

    /** Posts the timeout of a record unless it stays until dismissed (-2). */
    public void scheduleTimeout(TimeoutRecord record) {
        if (record.durationMs == -2) {
            return;
        }
        // -1 maps to 1500 ms, and 0 or any other non-positive value maps to 2750 ms; positive
        // values stay as they are, so 4000 gives 4000 ms.
        int duration = record.durationMs > 0 ? record.durationMs : (record.durationMs == -1 ? 1500 : 2750);
        Handler main = (Handler) handler;
        // Clearing first keeps at most one pending timeout per record.
        main.removeCallbacksAndMessages(record);
        main.sendMessageDelayed(main.obtainMessage(0, record), duration);
    }

    /** Tells the record's bar to go away; false when the bar no longer exists. */
    public boolean cancelTimeout(TimeoutRecord record, int event) {
        ManagerCallback callback = (ManagerCallback) record.targetRef.get();
        if (callback == null) {
            return false;
        }
        ((Handler) handler).removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public void showNext() {
        TimeoutRecord next = (TimeoutRecord) nextRecord;
        if (next != null) {
            // The record becomes current before its bar is told to show; when the bar was
            // collected, current is cleared and no further record is tried.
            currentRecord = next;
            nextRecord = null;
            ManagerCallback callback = (ManagerCallback) next.targetRef.get();
            if (callback != null) {
                callback.show();
                scheduleTimeout(next);
            } else {
                currentRecord = null;
            }
        }
    }
}
