package panorama;

/** The camera could not be opened. */
public final class CameraOpenException extends RuntimeException {
    public CameraOpenException(Throwable cause) {
        super(cause);
    }
}
