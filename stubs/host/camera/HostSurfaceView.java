// Stands in for the display compositor's part of a SurfaceView: once attached, its holder has a Surface and tells
// its callbacks surfaceCreated and surfaceChanged (again after setFixedSize), and surfaceDestroyed when detached; on a
// device the window manager does this when it lays out the view's surface, which the host never does. A GL surface
// view gets none (no GPU here); HostGLSurfaceView keeps Robolectric's GL behaviour on top of this holder.
package host.camera;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(SurfaceView.class)
public class HostSurfaceView extends ShadowSurfaceView {
    @RealObject SurfaceView view;
    final Holder holder = new Holder();

    @Override
    @Implementation
    protected SurfaceHolder getHolder() {
        return holder;
    }

    @Override
    @Implementation
    protected void onAttachedToWindow() {
        if (!(view instanceof GLSurfaceView)) view.post(holder::create);
    }

    @Implementation
    protected void onDetachedFromWindow() {
        holder.destroy();
        reflector(SurfaceViewReflector.class, view).onDetachedFromWindow();
    }

    @ForType(SurfaceView.class)
    interface SurfaceViewReflector {
        @Direct
        void onDetachedFromWindow();
    }

    class Holder implements SurfaceHolder {
        final List<Callback> callbacks = new ArrayList<>();
        Surface surface;
        int format = PixelFormat.RGBA_8888;
        int fixedWidth;
        int fixedHeight;

        void create() {
            if (surface != null || !view.isAttachedToWindow()) return;
            surface = new Surface(new SurfaceTexture(false));
            for (Callback c : new ArrayList<>(callbacks)) c.surfaceCreated(this);
            changed();
        }

        void changed() {
            Rect frame = getSurfaceFrame();
            for (Callback c : new ArrayList<>(callbacks)) c.surfaceChanged(this, format, frame.width(), frame.height());
        }

        void destroy() {
            if (surface == null) return;
            for (Callback c : new ArrayList<>(callbacks)) c.surfaceDestroyed(this);
            surface.release();
            surface = null;
        }

        @Override
        public void addCallback(Callback callback) {
            if (!callbacks.contains(callback)) callbacks.add(callback);
        }

        @Override
        public void removeCallback(Callback callback) {
            callbacks.remove(callback);
        }

        @Override
        public boolean isCreating() {
            return false;
        }

        @Override
        public void setType(int type) {
        }

        @Override
        public void setFixedSize(int width, int height) {
            fixedWidth = width;
            fixedHeight = height;
            if (surface != null) view.post(this::changed);
        }

        @Override
        public void setSizeFromLayout() {
            fixedWidth = 0;
            fixedHeight = 0;
        }

        @Override
        public void setFormat(int format) {
            this.format = format;
        }

        @Override
        public void setKeepScreenOn(boolean screenOn) {
        }

        @Override
        public Canvas lockCanvas() {
            return surface == null ? null : surface.lockCanvas(null);
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            return surface == null ? null : surface.lockCanvas(dirty);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            surface.unlockCanvasAndPost(canvas);
        }

        @Override
        public Rect getSurfaceFrame() {
            return fixedWidth > 0 ? new Rect(0, 0, fixedWidth, fixedHeight) : new Rect(0, 0, view.getWidth(), view.getHeight());
        }

        @Override
        public Surface getSurface() {
            return surface;
        }
    }
}
