package audio;

import androidx.media3.transformer.ExportException;

import media.ImageResult;

/** Told about an image input that an ImageSink loads: its format once known, or why it failed. */
public interface ImageListener {
    /** outputType says in which form the image is handed on (2: as decoded bitmaps). */
    void onFormat(int outputType, ImageResult format);

    void onError(ExportException error);
}
