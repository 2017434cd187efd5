package session;

/** A capture-session state callback of the copied CameraX camera2 code. */
public interface SessionCallback {
    void onClosed();
}
