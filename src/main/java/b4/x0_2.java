package b4;

import z.x_2;

/**
 * A scheduled reopen of a camera: j0 is the device state callback that scheduled it, Y tells that
 * it was cancelled.
 */
public final class x0_2 {
    public boolean Y;
    public final x_2 j0;

    public x0_2(x_2 stateCallback) {
        this.j0 = stateCallback;
    }
}
