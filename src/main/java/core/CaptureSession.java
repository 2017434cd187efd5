package core;

import java.util.ArrayList;

import session.SessionCallback;

/**
 * A capture session of the copied CameraX camera2 code: guarded by lock, opened or not, with the
 * state callbacks told when it closes.
 */
public class CaptureSession {
    public final Object lock = new Object();
    public boolean opened;
    public ArrayList callbacks;

    public boolean isOpened() {
        return opened;
    }

    /** Called as a session begins to close; the sessions here hold nothing to release. */
    public static void onClosing() {
    }
}
