package audio;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import media.ImageResult;

/** Takes the decoded bitmaps of an image input with their format, in order. */
public final class ImageSink {
    public final List<Bitmap> bitmaps = new ArrayList<>();
    public final List<ImageResult> formats = new ArrayList<>();
    /** Told the format of a loaded image, or its failure. */
    public ImageListener listener;
    /** How far loading got, in percent. */
    public int progress;
    /** Where a loaded bitmap is handed on (see apply). */
    public ExecutorService executor;

    public void apply(Bitmap bitmap, ImageResult format) {
        bitmaps.add(bitmap);
        formats.add(format);
    }
}
