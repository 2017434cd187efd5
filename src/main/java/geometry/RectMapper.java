package geometry;

import android.graphics.Rect;
import android.util.Size;

/**
 * Maps rectangles to sizes.
 */
public final class RectMapper {
    private RectMapper() {
    }

    /** The width and height of rect. */
    public static Size map(Rect rect) {
        return new Size(rect.width(), rect.height());
    }
}
