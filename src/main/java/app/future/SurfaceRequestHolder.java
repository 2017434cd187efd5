package app.future;

import androidx.camera.core.SurfaceRequest;

/**
 * The surface request a preview implementation is serving.
 */
public final class SurfaceRequestHolder {
    public final SurfaceRequest request;

    public SurfaceRequestHolder(SurfaceRequest request) {
        this.request = request;
    }
}
