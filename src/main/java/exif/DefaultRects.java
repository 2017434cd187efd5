package exif;

import android.graphics.RectF;

/** Fixed rectangles of the copied image code: unitRect spans 0 to 1 on both axes. */
public final class DefaultRects {
    public static final RectF unitRect = new RectF(0.0F, 0.0F, 1.0F, 1.0F);

    private DefaultRects() {
    }
}
