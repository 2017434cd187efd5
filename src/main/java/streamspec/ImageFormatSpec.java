package streamspec;

/**
 * Options that the camera implementation applies to one stream.
 */
public interface ImageFormatSpec {
}
