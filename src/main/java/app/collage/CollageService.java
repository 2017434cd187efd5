package app.collage;

import app.camera.core.CameraFrame;

/**
 * Feeds camera frames to the collage processor (store).
 */
public final class CollageService {
    /** Processes one frame. */
    public interface Store {
        void process(CameraFrame frame);
    }

    public final Store store;

    public CollageService(Store store) {
        this.store = store;
    }
}
