package media;

/**
 * The format of the media a codec is made for; mimeType names its sample type, e.g. "video/avc".
 */
public final class MediaFormatInfo {
    public final String mimeType;

    public MediaFormatInfo(String mimeType) {
        this.mimeType = mimeType;
    }
}
