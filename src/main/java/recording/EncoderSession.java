package recording;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * An encoder's working session: release() ends it, and releaseFuture completes (through
 * releaseCompleter) once the encoder has let go of its resources.
 */
public final class EncoderSession {
    public CallbackToFutureAdapter.Completer releaseCompleter;
    public final ListenableFuture releaseFuture;
    public boolean released;

    public EncoderSession() {
        this.releaseFuture = CallbackToFutureAdapter.getFuture(completer -> {
            this.releaseCompleter = completer;
            return "EncoderSession release";
        });
    }

    public void release() {
        if (!released) {
            released = true;
            releaseCompleter.set(null);
        }
    }
}
