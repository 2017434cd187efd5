package app.collage;

/**
 * Runnable of the surface-processing graph; kind 1 gives back one use of a settable surface (when
 * the output that took it is closed).
 */
public final class h_2 implements Runnable {
    public final int kind;
    public final i_2 surface;

    public h_2(i_2 surface, int kind) {
        this.kind = kind;
        this.surface = surface;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                surface.decrementUseCount();
                return;
        }
    }
}
