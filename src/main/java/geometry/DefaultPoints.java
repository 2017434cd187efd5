package geometry;

import android.graphics.PointF;

/**
 * A shared point for drawing code to reuse instead of allocating one per call.
 */
public final class DefaultPoints {
    public static final PointF point = new PointF();

    private DefaultPoints() {
    }
}
