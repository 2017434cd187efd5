package capture;

/** A capture in flight; controller is what drives it, or null once it is done. */
public final class CaptureHandle {
    public Object controller;

    public CaptureHandle(Object controller) {
        this.controller = controller;
    }
}
