package media;

import androidx.media3.common.ColorInfo;

/** The format of a decoded image handed to an audio.ImageSink. */
public final class ImageResult {
    public final int width;
    public final int height;
    public final String mimeType;
    public final ColorInfo colorInfo;

    /** Takes the values set on the builder. */
    public ImageResult(FormatBuilder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.mimeType = builder.mimeType;
        this.colorInfo = builder.colorInfo;
    }
}
