package capture;

import java.nio.ByteBuffer;

/** One plane of an image. */
public interface ImagePlane {
    ByteBuffer getBuffer();

    int getPixelStride();

    int getRowStride();
}
