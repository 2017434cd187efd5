package streamspec;

import android.util.Size;

import java.util.Collections;
import java.util.List;

/**
 * The sizes a use case's stream may take on a camera, best first: the size of the camera's
 * crop when there is one.
 */
public final class SizeResolver {
    public final RateClickListener cameraInfo;
    private final Size cropSize;

    public SizeResolver(RateClickListener cameraInfo, Size cropSize) {
        this.cameraInfo = cameraInfo;
        this.cropSize = cropSize;
    }

    /** A list of Size; empty when the camera gives no crop, leaving the choice to the camera's limits. */
    public List resolve(UseCaseSettings settings) {
        return cropSize != null ? Collections.singletonList(cropSize) : Collections.emptyList();
    }
}
