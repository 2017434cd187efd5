/*
 * Delivers a single false result to the callback held by an AdLoadRequest, so a failed ad load can
 * be reported from a Runnable. The index only selects a switch branch. Every branch, 0 through 13
 * and the default, makes the same call, so any int behaves identically. The callback is read from
 * the request when run executes, not when the runnable is built.
 */
package app.ads2;

public final class FalseCallbackRunnable implements Runnable {

    /**
     * Whatever callback this request holds at run time is the one invoked.
     */
    public final AdLoadRequest holder;

    /**
     * index does not change the outcome; negative or out-of-range values fall to the default
     * branch, which also passes false.
     */
    public FalseCallbackRunnable(AdLoadRequest holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int index = this.index;
        AdLoadRequest request = this.holder;
        switch (index) {
            case 0:
                {
                    // A null callback throws a NullPointerException on whichever thread runs
                    // this.
                    request.callback.invoke(Boolean.FALSE);
                    return;
                }
            case 1:
                {
                    request.callback.invoke(Boolean.FALSE);
                    return;
                }
            case 2:
                {
                    request.callback.invoke(Boolean.FALSE);
                    return;
                }
            case 3:
                {
                    request.callback.invoke(Boolean.FALSE);
                    return;
                }
            case 4:
                {
                    request.callback.invoke(Boolean.FALSE);
                    return;
                }
            case 5:
                {
                    request.callback.invoke(Boolean.FALSE);
                    return;
                }
            case 6:
                {
                    request.callback.invoke(Boolean.FALSE);
                    return;
                }
            case 7:
                {
                    request.callback.invoke(Boolean.FALSE);
                    return;
                }
            case 8:
                {
                    request.callback.invoke(Boolean.FALSE);
                    return;
                }
            case 9:
                {
                    request.callback.invoke(Boolean.FALSE);
                    return;
                }
            case 10:
                {
                    request.callback.invoke(Boolean.FALSE);
                    return;
                }
            case 11:
                {
                    request.callback.invoke(Boolean.FALSE);
                    return;
                }
            case 12:
                {
                    request.callback.invoke(Boolean.FALSE);
                    return;
                }
            case 13:
                {
                    request.callback.invoke(Boolean.FALSE);
                    return;
                }
            // Covers negative indexes and every value above 13.
            default:
                {
                    request.callback.invoke(Boolean.FALSE);
                    return;
                }
        }
    }

    /**
     * Stored only to drive the switch in run.
     */
    public final int index;
}
