package app.ui2;

import wi.a_2;

/**
 * Every mode runs the action identically, so mode does not change behaviour. A null action throws
 * only when run is called.
 */
public final class InvokeRunnable implements Runnable {
    public final int mode;
    public final a_2 target;

    public InvokeRunnable(a_2 action, int i) {
        this.mode = i;
        this.target = action;
    }

    @Override
    public final void run() {
        int i = this.mode;
        a_2 action = this.target;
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
