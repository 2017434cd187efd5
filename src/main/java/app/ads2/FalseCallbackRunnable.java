package app.ads2;

/**
 * Reports a negative result. Whatever index it was built with, run() always passes Boolean.FALSE
 * to the request's result callback.
 */
public final class FalseCallbackRunnable implements Runnable {

    public final ActionRequest holder;

    public FalseCallbackRunnable(ActionRequest holder, int index) {
        // index is stored but cannot change what run() does.
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int index = this.index;
        ActionRequest request = this.holder;
        // Every branch, default included, does the same thing, so any index, even an out-of-range
        // one, gives the same outcome.
        switch (index) {
            case 0:
                {
                    // A null resultCallback throws a NullPointerException on whichever thread runs
                    // this.
                    request.resultCallback.invoke(Boolean.FALSE);
                    return;
                }
            case 1:
                {
                    request.resultCallback.invoke(Boolean.FALSE);
                    return;
                }
            case 2:
                {
                    request.resultCallback.invoke(Boolean.FALSE);
                    return;
                }
            case 3:
                {
                    request.resultCallback.invoke(Boolean.FALSE);
                    return;
                }
            case 4:
                {
                    request.resultCallback.invoke(Boolean.FALSE);
                    return;
                }
            case 5:
                {
                    request.resultCallback.invoke(Boolean.FALSE);
                    return;
                }
            case 6:
                {
                    request.resultCallback.invoke(Boolean.FALSE);
                    return;
                }
            case 7:
                {
                    request.resultCallback.invoke(Boolean.FALSE);
                    return;
                }
            case 8:
                {
                    request.resultCallback.invoke(Boolean.FALSE);
                    return;
                }
            case 9:
                {
                    request.resultCallback.invoke(Boolean.FALSE);
                    return;
                }
            case 10:
                {
                    request.resultCallback.invoke(Boolean.FALSE);
                    return;
                }
            case 11:
                {
                    request.resultCallback.invoke(Boolean.FALSE);
                    return;
                }
            case 12:
                {
                    request.resultCallback.invoke(Boolean.FALSE);
                    return;
                }
            case 13:
                {
                    request.resultCallback.invoke(Boolean.FALSE);
                    return;
                }
            default:
                {
                    request.resultCallback.invoke(Boolean.FALSE);
                    return;
                }
        }
    }

    public final int index;
}
