package streamspec;

import android.util.Range;
import android.util.Size;

import androidx.camera.core.DynamicRange;

/**
 * The stream chosen for a use case: its size, dynamic range and implementation options.
 */
public final class ActionRequest {
    /** The frame rate range that leaves the rate to the camera. */
    public static final Range<Integer> DEFAULT_RANGE = new Range<>(0, 0);

    public final Size size;
    public final DynamicRange dynamicRange;
    public final ImageFormatSpec format;

    public ActionRequest(Size size, DynamicRange dynamicRange, ImageFormatSpec format) {
        this.size = size;
        this.dynamicRange = dynamicRange;
        this.format = format;
    }
}
