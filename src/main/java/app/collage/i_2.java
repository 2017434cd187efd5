package app.collage;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The settable surface of one edge of the surface-processing graph: a DeferrableSurface whose
 * Surface is handed in later (setSurface), and which remembers the output linked to it.
 */
public final class i_2 extends DeferrableSurface {
    private final ListenableFuture<Surface> surfaceFuture;
    private CallbackToFutureAdapter.Completer<Surface> completer;
    /** The output linked to this surface; at most one is ever linked. */
    public k_2 r;

    public i_2(Size size, int format) {
        super(size, format);
        this.surfaceFuture = CallbackToFutureAdapter.getFuture(c -> {
            completer = c;
            return "SettableSurface-" + hashCode();
        });
    }

    @Override
    protected ListenableFuture<Surface> provideSurface() {
        return surfaceFuture;
    }

    /** Hands in the Surface; only the first one counts. */
    public boolean setSurface(Surface surface) {
        return completer.set(surface);
    }

    /** Takes one use of the surface; throws SurfaceClosedException once it is closed. */
    public void d() throws SurfaceClosedException {
        incrementUseCount();
    }
}
