package task;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import control.ExposureControl;

/**
 * Camera control step run on the control's executor; kind 8 sets the exposure compensation index
 * and completes with it.
 */
public final class ControlTask implements Runnable {
    public final ExposureControl control;
    public final CallbackToFutureAdapter.Completer completer;
    public final int value;
    public final int kind;

    public ControlTask(ExposureControl control, CallbackToFutureAdapter.Completer completer, int value, int kind) {
        this.control = control;
        this.completer = completer;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.control.exposureIndex = this.value;
        this.completer.set(Integer.valueOf(this.value));
    }
}
