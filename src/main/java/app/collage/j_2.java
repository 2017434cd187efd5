package app.collage;

import androidx.camera.core.impl.StreamSpec;

/**
 * One edge of the surface-processing graph: the stream it carries (g) and its settable surface.
 */
public final class j_2 {
    public final StreamSpec g;
    public final i_2 surface;

    public j_2(StreamSpec streamSpec, int format) {
        this.g = streamSpec;
        this.surface = new i_2(streamSpec.getResolution(), format);
    }

    /** Closes the edge: its settable surface is closed, so no output can take it any more. */
    public void c() {
        surface.close();
    }
}
