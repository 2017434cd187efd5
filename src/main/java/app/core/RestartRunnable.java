package app.core;

import app.ads.AppOpenController;

/**
 * A posted task whose mode picks the body.
 * Mode 2: ends the short app-open override that a screen sets while it is created or gets a new intent, so the
 * app-open ad can show again on the next return to the app.
 */
public final class RestartRunnable implements Runnable {
    public final int mode;

    public RestartRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 2:
                AppOpenController.setAppOpenOverride(false);
                return;
            default:
                throw new IllegalStateException("RestartRunnable mode " + mode);
        }
    }
}
