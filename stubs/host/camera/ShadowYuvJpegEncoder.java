// Stand-in for the device's YUV-to-JPEG encoder behind android.graphics.YuvImage.compressToJpeg (native on a
// device, absent on the host): the NV21 picture's rectangle is turned into RGB and written as a JPEG of its size.
package host.camera;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import java.io.OutputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(YuvImage.class)
public class ShadowYuvJpegEncoder {
    @RealObject private YuvImage image;

    /**
     * Nothing is checked here, whereas YuvImage throws IllegalArgumentException for a rectangle
     * outside the image or a quality outside 0 to 100.
     */
    @Implementation
    protected boolean compressToJpeg(Rect rect, int quality, OutputStream stream) {
        // Only NV21 is encoded here; YuvImage also encodes YUY2, which this stub refuses with
        // false.
        if (image.getYuvFormat() != ImageFormat.NV21) {
            return false;
        }
        byte[] data = image.getYuvData();
        int width = image.getWidth();
        int height = image.getHeight();
        int[] argb = new int[rect.width() * rect.height()];
        for (int y = 0; y < rect.height(); y++) {
            for (int x = 0; x < rect.width(); x++) {
                int px = rect.left + x;
                int py = rect.top + y;
                int luma = (data[py * width + px] & 0xFF) - 16;
                int uv = width * height + (py / 2) * width + (px / 2) * 2;
                int v = (data[uv] & 0xFF) - 128;
                int u = (data[uv + 1] & 0xFF) - 128;
                int r = clamp((298 * luma + 409 * v + 128) >> 8);
                int g = clamp((298 * luma - 100 * u - 208 * v + 128) >> 8);
                int b = clamp((298 * luma + 516 * u + 128) >> 8);
                argb[y * rect.width() + x] = 0xFF000000 | (r << 16) | (g << 8) | b;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(argb, rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
