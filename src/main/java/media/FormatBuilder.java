package media;

import androidx.media3.common.ColorInfo;

/** The values an ImageResult is built from; unset sizes are -1. */
public final class FormatBuilder {
    public int width = -1;
    public int height = -1;
    public String mimeType;
    public ColorInfo colorInfo;
}
