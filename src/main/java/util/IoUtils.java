package util;

/**
 * Crop shape handed to the crop engine: FreeForm, Original (the bitmap's own ratio) or a fixed
 * AspectRatio. Subclasses compare by value.
 */
public abstract class IoUtils {
}
