package effect;

import compositing.FrameMixer;

/**
 * Compositing step run on the compositor's thread; kind 2 consumes one pending primary frame.
 */
public final class CompositorTask implements Runnable {
    public final FrameMixer mixer;
    public final int kind;

    public CompositorTask(FrameMixer mixer, int kind) {
        this.mixer = mixer;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (this.mixer) {
            if (this.mixer.pendingPrimaryFrames > 0) {
                this.mixer.pendingPrimaryFrames--;
            }
        }
    }
}
