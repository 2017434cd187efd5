// Stands in for the display compositor's part of a TextureView: once an attached TextureView has a listener, it
// gets its SurfaceTexture, and each frame posted to that texture is reported as shown (onSurfaceTextureUpdated); on
// a device the hardware renderer does both when it draws the view, which the host never does.
package host.camera;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.SurfaceTexture;
import android.view.TextureView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowTextureView;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(TextureView.class)
public class HostTextureView extends ShadowTextureView {
    @RealObject TextureView view;

    @Implementation
    protected void onAttachedToWindow() {
        reflector(TextureViewReflector.class, view).onAttachedToWindow();
        view.post(this::handOverSurface);
    }

    @Implementation
    protected void setSurfaceTextureListener(TextureView.SurfaceTextureListener listener) {
        reflector(TextureViewReflector.class, view).setSurfaceTextureListener(listener);
        if (view.isAttachedToWindow()) view.post(this::handOverSurface);
    }

    void handOverSurface() {
        TextureViewReflector real = reflector(TextureViewReflector.class, view);
        TextureView.SurfaceTextureListener listener = view.getSurfaceTextureListener();
        if (!view.isAttachedToWindow() || listener == null || real.getSurface() != null) return;
        SurfaceTexture texture = new SurfaceTexture(false);
        real.setSurface(texture);
        texture.setOnFrameAvailableListener(frame -> {
            TextureView.SurfaceTextureListener current = view.getSurfaceTextureListener();
            if (current != null && real.getSurface() == frame) current.onSurfaceTextureUpdated(frame);
        }, view.getHandler());
        listener.onSurfaceTextureAvailable(texture, view.getWidth(), view.getHeight());
    }

    @ForType(TextureView.class)
    interface TextureViewReflector {
        @Direct
        void onAttachedToWindow();

        @Direct
        void setSurfaceTextureListener(TextureView.SurfaceTextureListener listener);

        @Accessor("mSurface")
        SurfaceTexture getSurface();

        @Accessor("mSurface")
        void setSurface(SurfaceTexture texture);
    }
}
