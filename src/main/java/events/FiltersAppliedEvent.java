package events;

import android.graphics.Bitmap;

/**
 * Bus event: a live filter was rendered; bitmap is the filtered frame (null hides the overlay),
 * source the frame it was made from.
 */
public final class FiltersAppliedEvent {
    public final Bitmap source;
    public final Bitmap bitmap;

    public FiltersAppliedEvent(Bitmap source, Bitmap bitmap) {
        this.source = source;
        this.bitmap = bitmap;
    }
}
