package codec;

/** An image could not be encoded. */
public final class ImageEncodeException extends Exception {
    public ImageEncodeException(String message) {
        super(message);
    }
}
