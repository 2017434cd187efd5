package app.update;

/**
 * What the in-app update code calls back once an update has been downloaded: target is the screen
 * that shows the restart prompt (the camera screen, kind 23).
 */
public final class UpdateUiCallback {
    public final Object target;
    public final int kind;

    public UpdateUiCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
