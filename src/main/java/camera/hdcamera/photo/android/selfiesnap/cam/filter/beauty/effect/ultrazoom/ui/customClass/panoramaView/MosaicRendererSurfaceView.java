package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.panoramaView;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import render.PanoramaRenderer;

/**
 * The GL view of the panorama preview. It draws the camera texture through PanoramaRenderer and,
 * while a sweep runs, reads each frame back for the Mosaic: lockPreviewReadyFlag, then
 * transferGPUtoCPU (queued on the GL thread), then waitUntilPreviewReady until the frame is read.
 */
public class MosaicRendererSurfaceView extends GLSurfaceView {
    private final PanoramaRenderer renderer;
    private final Object previewLock = new Object();
    private boolean previewReady = true;

    public MosaicRendererSurfaceView(Context context) {
        this(context, null);
    }

    public MosaicRendererSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
        renderer = new PanoramaRenderer();
        setRenderer(renderer);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public PanoramaRenderer getRenderer() {
        return renderer;
    }

    /** While warping the preview is drawn for the mosaic; otherwise as it is. */
    public void setWarping(boolean warping) {
        renderer.warping = warping;
    }

    /** The texture transform of the latest camera frame. */
    public void preprocess(float[] transformMatrix) {
        renderer.setTransform(transformMatrix);
    }

    /** The next frame can be drawn. */
    public void setReady() {
        renderer.ready = true;
    }

    public void lockPreviewReadyFlag() {
        synchronized (previewLock) {
            previewReady = false;
        }
    }

    /** Reads the current frame back on the GL thread and hands it to the Mosaic. */
    public void transferGPUtoCPU() {
        queueEvent(() -> {
            renderer.readFrame();
            synchronized (previewLock) {
                previewReady = true;
                previewLock.notifyAll();
            }
        });
    }

    /** Waits (at most a second) until transferGPUtoCPU has run. */
    public void waitUntilPreviewReady() {
        long until = System.currentTimeMillis() + 1000L;
        synchronized (previewLock) {
            while (!previewReady) {
                long left = until - System.currentTimeMillis();
                if (left <= 0) {
                    return;
                }
                try {
                    previewLock.wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }
}
