/*
 * Tears down one surface when accepted: under the lock state.a it clears state.o and state.p, then
 * detaches the frame listener, releases the SurfaceTexture and the Surface, decrements owner.o0_3
 * and calls owner.a(). The accepted argument itself is never read.
 */
package app.collage;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import g0.b2_2;
import w0.f_2;

public final class SurfaceCleanupListener implements androidx.core.util.Consumer {
    public final f_2 owner;
    public final b2_2 state;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceCleanupListener(
            f_2 owner, b2_2 state, SurfaceTexture surfaceTexture, Surface surface) {
        this.owner = owner;
        this.state = state;
        this.texture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        f_2 owner = this.owner;
        b2_2 state = this.state;
        SurfaceTexture surfaceTexture = this.texture;
        Surface surface = this.surface;
        synchronized (state.a) {
            state.o = null;
            state.p = null;
        }
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        owner.o0_3--;
        owner.a();
    }
}
