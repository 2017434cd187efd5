package processing;

import app.collage.ProcessedImage;

/** An image on its way to JPEG: the packet and the JPEG quality (1 to 100). */
public final class ImageRequest {
    public final ProcessedImage packet;
    public final int jpegQuality;

    public ImageRequest(ProcessedImage packet, int jpegQuality) {
        this.packet = packet;
        this.jpegQuality = jpegQuality;
    }
}
