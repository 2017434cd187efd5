package media;

import androidx.media3.common.MimeTypes;

/**
 * Which media formats get a codec whose input buffers are queued synchronously.
 */
public final class VideoFragment {
    private VideoFragment() {
    }

    /** True for video sample types such as "video/avc"; false for audio, text and null. */
    public static boolean isSupportedFormat(String mimeType) {
        return MimeTypes.isVideo(mimeType);
    }
}
