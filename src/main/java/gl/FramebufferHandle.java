package gl;

/** A texture with the framebuffer it is attached to, and its size. */
public final class FramebufferHandle {
    public final int texId;
    public final int fboId;
    public final int width;
    public final int height;

    public FramebufferHandle(int texId, int fboId, int width, int height) {
        this.texId = texId;
        this.fboId = fboId;
        this.width = width;
        this.height = height;
    }
}
