package app.collage;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * An output linked to an edge's surface: the Surface with its format and size and the camera
 * inputs it shows. closeFuture completes when the output is closed.
 */
public final class k_2 {
    public final Surface surface;
    public final int format;
    public final Size size;
    public final SurfaceOutput.CameraInputInfo primaryInfo;
    public final SurfaceOutput.CameraInputInfo secondaryInfo;
    public final ListenableFuture<Void> closeFuture;
    private CallbackToFutureAdapter.Completer<Void> closeCompleter;

    public k_2(Surface surface, int format, Size size, SurfaceOutput.CameraInputInfo primaryInfo,
               SurfaceOutput.CameraInputInfo secondaryInfo) {
        this.surface = surface;
        this.format = format;
        this.size = size;
        this.primaryInfo = primaryInfo;
        this.secondaryInfo = secondaryInfo;
        this.closeFuture = CallbackToFutureAdapter.getFuture(c -> {
            closeCompleter = c;
            return "SurfaceOutput-" + hashCode();
        });
    }

    /** Closes the output; the listeners of closeFuture then run. */
    public void close() {
        closeCompleter.set(null);
    }
}
