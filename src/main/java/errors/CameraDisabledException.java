package errors;

/** A device policy has disabled the camera. */
public final class CameraDisabledException extends RuntimeException {
    public CameraDisabledException() {
        super("camera disabled by device policy");
    }
}
