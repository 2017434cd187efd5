package app.animation;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An animation load task: once result is set, the success listeners get the composition or the
 * failure listeners the exception. Guarded by this object.
 */
public final class SizeSelectListener {
    public final Set successListeners = new LinkedHashSet(1);
    public final Set failureListeners = new LinkedHashSet(1);
    public volatile AudioSwitchListener result;

    public synchronized SizeSelectListener addListener(ResultListener listener) {
        successListeners.add(listener);
        return this;
    }

    public synchronized SizeSelectListener addFailureListener(ResultListener listener) {
        failureListeners.add(listener);
        return this;
    }
}
