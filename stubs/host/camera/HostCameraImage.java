// Stands in for the camera HAL's image buffers: an Image of an ImageReader that a capture filled gets the buffers a
// HAL writes, plain Y, U and V planes of the reader's size for YUV_420_888 and a plain-colour JPEG for JPEG, and the
// sensor timestamp of its frame (which the capture result reports too).
package host.camera;

import android.graphics.ImageFormat;
import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.WeakHashMap;
import javax.imageio.ImageIO;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.util.ReflectionHelpers;

@Implements(className = "android.media.ImageReader$SurfaceImage", isInAndroidSdk = false)
public class HostCameraImage extends ShadowImageReader.ShadowSurfaceImage {
    /** The plain colour of every frame, as Y, Cb, Cr. */
    static final int Y = 120, CB = 160, CR = 100;

    /** Sensor timestamps of the frames posted to each surface and not yet taken out as an Image, oldest first. */
    static final Map<Surface, ArrayDeque<Long>> POSTED = new WeakHashMap<>();

    @RealObject Image image;
    Image.Plane[] planes;

    static void framePosting(Surface surface, long timestamp) {
        synchronized (POSTED) {
            POSTED.computeIfAbsent(surface, s -> new ArrayDeque<>()).addLast(timestamp);
        }
    }

    static void frameDropped(Surface surface) {
        synchronized (POSTED) {
            ArrayDeque<Long> frames = POSTED.get(surface);
            if (frames != null) frames.pollLast();
        }
    }

    /** The reader takes its buffers out in the order they were posted: the image carries its frame's timestamp. */
    @Override
    public void setTimeStamp(long count) {
        Surface surface = ((ImageReader) ReflectionHelpers.getField(image, "this$0")).getSurface();
        Long timestamp;
        synchronized (POSTED) {
            ArrayDeque<Long> frames = POSTED.get(surface);
            timestamp = frames == null ? null : frames.pollFirst();
        }
        super.setTimeStamp(timestamp == null ? count : timestamp);
    }

    @Implementation
    protected Image.Plane[] getPlanes() {
        if (planes == null) {
            ImageReader reader = ReflectionHelpers.getField(image, "this$0");
            int w = reader.getWidth(), h = reader.getHeight();
            if (reader.getImageFormat() == ImageFormat.YUV_420_888) {
                planes = new Image.Plane[] {plane(w, 1, filled(w * h, Y)), plane(w / 2, 1, filled(w * h / 4, CB)),
                        plane(w / 2, 1, filled(w * h / 4, CR))};
            } else if (reader.getImageFormat() == ImageFormat.JPEG) {
                planes = new Image.Plane[] {plane(0, 0, jpeg(w, h))};
            } else {
                planes = new Image.Plane[0]; // PRIVATE buffers have no CPU-readable planes
            }
        }
        return planes.clone();
    }

    static ByteBuffer filled(int size, int value) {
        ByteBuffer b = ByteBuffer.allocateDirect(size);
        for (int i = 0; i < size; i++) b.put(i, (byte) value);
        return b;
    }

    /** The JPEG a HAL's encoder writes for a frame of the plain colour. */
    static ByteBuffer jpeg(int w, int h) {
        int r = clamp(Y + 1.402 * (CR - 128)), g = clamp(Y - 0.344 * (CB - 128) - 0.714 * (CR - 128));
        int b = clamp(Y + 1.772 * (CB - 128));
        BufferedImage frame = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[] row = new int[w];
        java.util.Arrays.fill(row, (r << 16) | (g << 8) | b);
        for (int y = 0; y < h; y++) frame.setRGB(0, y, w, 1, row, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(frame, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        byte[] bytes = out.toByteArray();
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes).flip();
        return buffer;
    }

    static int clamp(double v) {
        return Math.max(0, Math.min(255, (int) Math.round(v)));
    }

    static Image.Plane plane(int rowStride, int pixelStride, ByteBuffer buffer) {
        return new Image.Plane() {
            @Override
            public int getRowStride() {
                return rowStride;
            }

            @Override
            public int getPixelStride() {
                return pixelStride;
            }

            @Override
            public ByteBuffer getBuffer() {
                return buffer;
            }
        };
    }
}
