package audio;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import media.ImageResult;

/** Takes the decoded bitmaps of an image input with their format, in order. */
public final class ImageSink {
    public final List<Bitmap> bitmaps = new ArrayList<>();
    public final List<ImageResult> formats = new ArrayList<>();

    public void apply(Bitmap bitmap, ImageResult format) {
        bitmaps.add(bitmap);
        formats.add(format);
    }
}
