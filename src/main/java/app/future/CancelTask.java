/*
 * Runnable that, when run, cancels a scheduled future with interruption allowed; every kind value
 * leads to the same cancel call.
 */
package app.future;

import java.util.concurrent.ScheduledFuture;

public final class CancelTask implements Runnable {
    public final int kind;
    public final ScheduledFuture future;

    public CancelTask(ScheduledFuture future, int kind) {
        this.kind = kind;
        this.future = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.future.cancel(true);
                return;
            default:
                this.future.cancel(true);
                return;
        }
    }
}
