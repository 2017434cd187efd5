// Stands in for the display compositor's part of a SurfaceView (the Video tab's camera preview): once the view is
// attached, its holder gets a Surface and reports it created and sized (at the fixed size asked for, else the view's),
// as the compositor does; a SurfaceView never gets one from the host otherwise.
package host.camera;

import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

@Implements(SurfaceView.class)
public class HostSurfaceView extends ShadowSurfaceView {
    @RealObject SurfaceView view;
    final Holder holder = new Holder();

    final class Holder implements SurfaceHolder {
        final List<Callback> callbacks = new CopyOnWriteArrayList<>();
        Surface surface;
        int width, height, fixedWidth, fixedHeight, format = PixelFormat.RGBA_8888;

        void create() {
            if (surface != null) return;
            surface = new Surface(new SurfaceTexture(0));
            for (Callback c : callbacks) c.surfaceCreated(this);
            resize();
        }

        void resize() {
            if (surface == null) return;
            int w = fixedWidth > 0 ? fixedWidth : view.getWidth(), h = fixedHeight > 0 ? fixedHeight : view.getHeight();
            if (w == width && h == height) return;
            width = w;
            height = h;
            for (Callback c : callbacks) c.surfaceChanged(this, format, w, h);
        }

        @Override public void addCallback(Callback callback) { if (!callbacks.contains(callback)) callbacks.add(callback); }
        @Override public void removeCallback(Callback callback) { callbacks.remove(callback); }
        @Override public boolean isCreating() { return false; }
        @Override public void setType(int type) {}
        @Override public void setFixedSize(int w, int h) {
            fixedWidth = w;
            fixedHeight = h;
            view.post(this::resize);
        }
        @Override public void setSizeFromLayout() {
            fixedWidth = fixedHeight = 0;
            view.post(this::resize);
        }
        @Override public void setFormat(int format) { this.format = format; }
        @Override public void setKeepScreenOn(boolean screenOn) {}
        @Override public Canvas lockCanvas() { return surface == null ? null : surface.lockCanvas(null); }
        @Override public Canvas lockCanvas(Rect dirty) { return surface == null ? null : surface.lockCanvas(dirty); }
        @Override public void unlockCanvasAndPost(Canvas canvas) { surface.unlockCanvasAndPost(canvas); }
        @Override public Rect getSurfaceFrame() { return new Rect(0, 0, width, height); }
        @Override public Surface getSurface() { return surface; }
    }

    @Implementation
    @Override
    protected void onAttachedToWindow() {
        view.post(holder::create);
    }

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return holder;
    }
}
