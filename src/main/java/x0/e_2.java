package x0;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.OpenGlRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * The dual surface processor: draws two camera inputs to its outputs with its GL renderer. l0 tells
 * that release has run on the GL thread; inputSurfaceCount counts the input surfaces still in use.
 */
public final class e_2 {
    public boolean l0;
    public int inputSurfaceCount;
    public final List<SurfaceOutput> outputs = new ArrayList<>();
    private final OpenGlRenderer renderer;

    public e_2(OpenGlRenderer renderer) {
        this.renderer = renderer;
    }

    /** Once release has run and no input surface is left, closes the outputs and the renderer. */
    public void a() {
        if (l0 && inputSurfaceCount == 0) {
            for (SurfaceOutput output : outputs) {
                output.close();
            }
            outputs.clear();
            renderer.release();
        }
    }
}
