package core;

import java.util.List;

/** Holds the callback a list result or an error is reported to (TaskRunnable case 13). */
public final class ResultCallbackHolder {
    public final Callback callback;

    public ResultCallbackHolder(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onError(Throwable error);

        void onSuccess(List results);
    }
}
