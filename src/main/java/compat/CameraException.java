package compat;

/** A camera that cannot be used, with the cause. */
public class CameraException extends Exception {
    public CameraException(CameraErrorCause cause) {
        super(cause);
    }
}
