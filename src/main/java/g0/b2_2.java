package g0;

import androidx.camera.core.SurfaceRequest;

import java.util.concurrent.Executor;

/**
 * The transformation-info part of a CameraX surface request: the listener o that is told of new
 * transformation info, the executor p it is told on, and the lock a that guards both.
 */
public final class b2_2 {
    public final Object a = new Object();
    public SurfaceRequest.TransformationInfoListener o;
    public Executor p;
}
