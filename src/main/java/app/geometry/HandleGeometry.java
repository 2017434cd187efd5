package app.geometry;

import android.graphics.RectF;

import app.crop2.HandlesRect;

/**
 * Hit areas of the eight crop handles.
 */
public final class HandleGeometry {

    private HandleGeometry() {
    }

    /**
     * Builds a square of half-size {@code radius} around each corner of {@code rect} and around the
     * middle of each side, in HandlesRect's constructor order.
     */
    public static HandlesRect cornerRects(RectF rect, float radius) {
        float centerX = rect.centerX();
        float centerY = rect.centerY();
        return new HandlesRect(
                around(rect.left, rect.top, radius),
                around(rect.right, rect.top, radius),
                around(rect.left, rect.bottom, radius),
                around(rect.right, rect.bottom, radius),
                around(centerX, rect.top, radius),
                around(centerX, rect.bottom, radius),
                around(rect.right, centerY, radius),
                around(rect.left, centerY, radius));
    }

    private static RectF around(float x, float y, float radius) {
        return new RectF(x - radius, y - radius, x + radius, y + radius);
    }
}
