package media;

/**
 * A GL texture holding one frame, with its size.
 */
public final class FrameTexture {
    public final int textureId;
    public final int width;
    public final int height;

    public FrameTexture(int textureId, int width, int height) {
        this.textureId = textureId;
        this.width = width;
        this.height = height;
    }
}
