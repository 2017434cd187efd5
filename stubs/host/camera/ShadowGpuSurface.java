// Stand-in for the GPU surface behind android.opengl.GLSurfaceView. The host (Robolectric) has no GPU and never
// gives a GLSurfaceView a surface, so its GL thread never draws. Here a set Renderer runs on a render thread of
// its own: a requested render calls onSurfaceCreated (once), onSurfaceChanged (when the view's size changed) and
// onDrawFrame; queued events run on the same thread. onPause loses the surface (as a device loses its EGL context),
// onResume creates it again and draws. GLES calls are no-ops on the host, so nothing is drawn. The view's holder is
// HostSurfaceView's.
package host.camera;

import android.opengl.GLSurfaceView;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(GLSurfaceView.class)
public class ShadowGpuSurface extends HostSurfaceView {
    @RealObject private GLSurfaceView glView;
    private GLSurfaceView.Renderer renderer;
    private ThreadPoolExecutor renderThread;
    private int renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;
    private boolean paused;
    private boolean created;
    private int width = -1;
    private int height = -1;

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
        renderThread = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), r -> {
            Thread t = new Thread(r, "GLThread stand-in");
            t.setDaemon(true);
            return t;
        });
        renderThread.allowCoreThreadTimeOut(true); // the thread ends while no render is asked for
        if (renderMode == GLSurfaceView.RENDERMODE_CONTINUOUSLY) {
            requestRender();
        }
    }

    @Implementation
    protected void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    @Implementation
    protected int getRenderMode() {
        return renderMode;
    }

    @Implementation
    protected void requestRender() {
        onRenderThread(() -> {
            if (!paused) {
                drawFrame();
            }
        });
    }

    @Implementation
    protected void queueEvent(Runnable r) {
        onRenderThread(r);
    }

    @Implementation
    protected void onPause() {
        onRenderThread(() -> {
            paused = true;
            created = false;
            width = height = -1;
        });
    }

    @Implementation
    protected void onResume() {
        onRenderThread(() -> {
            paused = false;
            drawFrame();
        });
    }

    private void onRenderThread(Runnable r) {
        if (renderThread != null) {
            renderThread.execute(r);
        }
    }

    private void drawFrame() {
        if (!created) {
            created = true;
            renderer.onSurfaceCreated(null, null);
        }
        if (glView.getWidth() != width || glView.getHeight() != height) {
            width = glView.getWidth();
            height = glView.getHeight();
            renderer.onSurfaceChanged(null, width, height);
        }
        renderer.onDrawFrame(null);
    }
}
