// Stand-in for GPUImage's jp.co.cyberagent.android.gpuimage.PixelBuffer, the off-screen EGL surface the GPU
// renders a filtered image into. The GPU is a device the host (Robolectric) doesn't have, so no renderer runs
// here: getBitmap hands back a plain image of the surface's size, and the app's filter code goes on around it.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

public class PixelBuffer {
    private final int width;
    private final int height;

    public PixelBuffer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setRenderer(GLSurfaceView.Renderer renderer) {
    }

    public Bitmap getBitmap() {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    public void destroy() {
    }
}
