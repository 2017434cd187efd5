package render;

/**
 * GL renderer state for the image it draws: the texture holding the image (-1 before the first
 * upload) and the image's size.
 */
public abstract class GlFilterRenderer {
    public int textureId = -1;
    public int textureWidth;
    public int textureHeight;

    /** Called on the GL thread after an image was uploaded into textureId. */
    public abstract void onTextureUploaded();
}
