/*
 * Wraps a FlowTask as a Runnable so it can be posted wherever a Runnable is expected. Every index,
 * including the default, just calls invoke on the task, so the index has no effect on behaviour.
 */
package app.ads2;

import app.flow2.FlowTask;

public final class InvokeRunnable implements Runnable {

    public final FlowTask action;

    public InvokeRunnable(FlowTask action, int i) {
        this.index = i;
        this.action = action;
    }

    @Override
    public final void run() {
        int i = this.index;
        FlowTask lambda = this.action;
        switch (i) {
            case 0:
                lambda.invoke();
                return;
            case 1:
                lambda.invoke();
                return;
            case 2:
                lambda.invoke();
                return;
            case 3:
                lambda.invoke();
                return;
            case 4:
                lambda.invoke();
                return;
            default:
                lambda.invoke();
                return;
        }
    }

    /**
     * Drives the switch only; every value behaves the same.
     */
    public final int index;
}
