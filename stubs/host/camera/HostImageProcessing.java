// Stands in for CameraX's native image library (image_processing_util_jni), which can't load on the host: the
// YUV_420_888 to RGBA conversion that ImageProxy.toBitmap() calls, done in plain Java.
package host.camera;

import android.graphics.Bitmap;
import java.nio.ByteBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Writes the bitmap row by row through setPixels, ignores bitmapStride and always returns 0.
 */
@Implements(className = "androidx.camera.core.ImageProcessingUtil", isInAndroidSdk = false)
public class HostImageProcessing {
    /**
     * Empty, so the native library that the real class loads when it is initialized is never
     * loaded.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static int nativeConvertAndroid420ToBitmap(ByteBuffer y, int yRowStride, ByteBuffer u, int uRowStride,
            ByteBuffer v, int vRowStride, int yPixelStride, int uvPixelStride, Bitmap bitmap, int bitmapStride,
            int width, int height) {
        int[] row = new int[width];
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int luma = y.get(j * yRowStride + i * yPixelStride) & 0xff;
                int uv = (j / 2) * uRowStride + (i / 2) * uvPixelStride;
                int cb = (u.get(uv) & 0xff) - 128;
                int cr = (v.get((j / 2) * vRowStride + (i / 2) * uvPixelStride) & 0xff) - 128;
                row[i] = 0xff000000 | clamp(luma + 1.402 * cr) << 16 | clamp(luma - 0.344 * cb - 0.714 * cr) << 8
                        | clamp(luma + 1.772 * cb);
            }
            bitmap.setPixels(row, 0, width, 0, j, width, 1);
        }
        return 0;
    }

    static int clamp(double value) {
        return Math.max(0, Math.min(255, (int) Math.round(value)));
    }
}
