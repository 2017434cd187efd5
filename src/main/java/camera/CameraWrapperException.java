package camera;

/** A camera service call that failed; reason is the platform's CameraAccessException reason, or -1. */
public class CameraWrapperException extends Exception {
    public final int reason;

    public CameraWrapperException(int reason, Throwable cause) {
        super(cause);
        this.reason = reason;
    }
}
