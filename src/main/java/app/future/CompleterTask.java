/*
 * Runnable that settles a completer when run: kind 0 completes it successfully with null, and any
 * other kind fails it with an exception saying the OpenGL renderer was not ready for a snapshot.
 */
package app.future;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public final class CompleterTask implements Runnable {
    public final int kind;
    public final Completer completer;

    public CompleterTask(int kind, Completer completer) {
        this.kind = kind;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.completer.set(null);
                return;
            default:
                this.completer.setException(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
                return;
        }
    }
}
