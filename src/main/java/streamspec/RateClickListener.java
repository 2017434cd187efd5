package streamspec;

import android.graphics.Rect;

/**
 * What stream resolution needs to know of a camera: its id and the crop of its sensor, which may
 * be null.
 */
public interface RateClickListener {
    String getCameraId();

    Rect getCropRect();
}
