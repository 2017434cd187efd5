/*
 * A Runnable that completes a PendingRequest with false when run. Every variant value, including
 * ones not listed, takes the same path, so variant does not change the result.
 */
package app.ads2;

public final class FalseCallbackRunnable2 implements Runnable {
    public final int variant;
    public final PendingRequest owner;

    public FalseCallbackRunnable2(PendingRequest owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    public final void run() {
        switch (variant) {
            case 0: {
                this.owner.callback.invoke(Boolean.FALSE);
                break;
            }
            case 1: {
                this.owner.callback.invoke(Boolean.FALSE);
                break;
            }
            default: {
                this.owner.callback.invoke(Boolean.FALSE);
                break;
            }
        }
    }
}
