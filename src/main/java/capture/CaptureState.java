package capture;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A camera setting with a value waiting to be applied: pendingValue holds it until it is taken,
 * getCurrentValue() is the value in force and applyUpdate() brings the session up to date.
 */
public final class CaptureState {
    public final AtomicReference pendingValue = new AtomicReference();
    private final Runnable updater;
    private int currentValue;

    public CaptureState(int currentValue, Runnable updater) {
        this.currentValue = currentValue;
        this.updater = updater;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(int value) {
        currentValue = value;
    }

    public void applyUpdate() {
        updater.run();
    }
}
