/*
 * Turns a capture callback into a future that completes with null once its request starts, fails
 * or is aborted. The future and its completer are made together in the constructor. The first
 * callback to fire sets the future and drops the completer, so later callbacks do nothing. A
 * failure or abort still completes it normally with null, so waiters cannot tell the outcomes
 * apart.
 */
package camera.session;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Capture callback with a future that completes (with null) once its request has started, failed
 * or been aborted.
 */
public final class CaptureCompleter extends CameraCaptureSession.CaptureCallback {
    public final int kind;
    public CallbackToFutureAdapter.Completer completer;
    public final ListenableFuture fragment;

    public CaptureCompleter(int kind) {
        this.kind = kind;
        // getFuture runs this attacher at once, so completer is set before the constructor
        // returns; the returned string labels the future.
        this.fragment = CallbackToFutureAdapter.getFuture(completer -> {
            this.completer = completer;
            return "RequestCompleteListener[" + this + "]";
        });
    }

    @Override
    public final void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        complete();
    }

    @Override
    public final void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        complete();
    }

    @Override
    public final void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
        complete();
    }

    private void complete() {
        CallbackToFutureAdapter.Completer current = this.completer;
        if (current != null) {
            current.set(null);
            // Clearing the completer makes completion happen only once across all three callbacks.
            this.completer = null;
        }
    }
}
