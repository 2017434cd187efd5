package imaging;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import capture.ImagePlane;
import capture.ImageProxyInfo;

import codec.ImageEncodeException;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/** Encodes YUV images to JPEG. */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    /**
     * The crop of a YUV_420_888 image as JPEG bytes of the given quality. The rotation is not
     * applied to the pixels; it travels with the image.
     */
    public static byte[] encodeToJpeg(ImageProxyInfo image, Rect crop, int quality, int rotationDegrees) throws ImageEncodeException {
        if (image.getFormat() != ImageFormat.YUV_420_888) {
            throw new ImageEncodeException("Unsupported image format: " + image.getFormat());
        }
        byte[] nv21 = toNv21(image);
        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, image.getWidth(), image.getHeight(), null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!yuvImage.compressToJpeg(crop, quality, out)) {
            throw new ImageEncodeException("YuvImage failed to encode jpeg.");
        }
        return out.toByteArray();
    }

    /** Interleaves the three planes into NV21 (the Y plane, then V and U alternating). */
    private static byte[] toNv21(ImageProxyInfo image) {
        int width = image.getWidth();
        int height = image.getHeight();
        ImagePlane[] planes = image.getPlanes();
        byte[] out = new byte[width * height * 3 / 2];
        int pos = 0;
        ByteBuffer y = planes[0].getBuffer();
        int yRowStride = planes[0].getRowStride();
        int yPixelStride = planes[0].getPixelStride();
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                out[pos++] = y.get(row * yRowStride + col * yPixelStride);
            }
        }
        ByteBuffer u = planes[1].getBuffer();
        ByteBuffer v = planes[2].getBuffer();
        int uvRowStride = planes[1].getRowStride();
        int uvPixelStride = planes[1].getPixelStride();
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                int index = row * uvRowStride + col * uvPixelStride;
                out[pos++] = v.get(index);
                out[pos++] = u.get(index);
            }
        }
        return out;
    }
}
