package w0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A JPEG snapshot waiting for the next frame the surface processor draws: its quality, the rotation
 * to apply and the completer that is told when it is written.
 */
public final class a_2 {
    public final int jpegQuality;
    public final int rotationDegrees;
    public final CallbackToFutureAdapter.Completer completer;

    public a_2(int jpegQuality, int rotationDegrees, CallbackToFutureAdapter.Completer completer) {
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
        this.completer = completer;
    }
}
