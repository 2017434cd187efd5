/*
 * Delivers a fixed boolean to a PreloadWaitCallback when run: kind 0 passes FALSE and every other
 * kind passes TRUE.
 */
package app.ads2;

public final class BooleanResultRunnable implements Runnable {
    public final int kind;
    public final PreloadWaitCallback callback;

    public BooleanResultRunnable(PreloadWaitCallback preloadWaitCallback, int i) {
        this.kind = i;
        this.callback = preloadWaitCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(Boolean.FALSE);
                return;
            // Any nonzero kind, not just 1, reports TRUE.
            default:
                this.callback.invoke(Boolean.TRUE);
                return;
        }
    }
}
