package app.image;

/**
 * A postview image on its way to a bitmap: its image format (35 YUV, 256 JPEG, 4101 JPEG/R), the
 * image itself (an ImageProxy) and how far it must be turned, in degrees.
 */
public final class PostviewPacket {
    public final int format;
    public final Object data;
    public final int rotationDegrees;

    public PostviewPacket(int format, Object data, int rotationDegrees) {
        this.format = format;
        this.data = data;
        this.rotationDegrees = rotationDegrees;
    }
}
