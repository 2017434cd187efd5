/*
 * Wraps a Kotlin function that takes no arguments as a Runnable, so it can be passed to code that
 * takes a Runnable.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
    public final int mode;
    public final Function0 target;

    public InvokeRunnable(Function0 action, int i) {
        this.mode = i;
        this.target = action;
    }

    /**
     * Every mode, including values outside 1 to 7, calls the function once and ignores what it
     * returns.
     */
    @Override
    public final void run() {
        int i = this.mode;
        Function0 action = this.target;
        switch (i) {
            case 1:
                action.invoke();
                return;
            case 2:
                action.invoke();
                return;
            case 3:
                action.invoke();
                return;
            case 4:
                action.invoke();
                return;
            case 5:
                action.invoke();
                return;
            case 6:
                action.invoke();
                return;
            case 7:
                action.invoke();
                return;
            default:
                action.invoke();
                return;
        }
    }
}
