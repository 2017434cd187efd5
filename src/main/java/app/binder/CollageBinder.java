package app.binder;

import app.collage.CollageService;

/**
 * Binds the collage processor (store) to a camera stream.
 */
public final class CollageBinder {
    public final CollageService.Store store;

    public CollageBinder(CollageService.Store store) {
        this.store = store;
    }
}
