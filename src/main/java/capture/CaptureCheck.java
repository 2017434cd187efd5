package capture;

import android.hardware.camera2.TotalCaptureResult;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A pending capture check: the controller it belongs to, how long to wait, and what to do with
 * each capture result.
 */
public final class CaptureCheck {
    /** Handles a capture result, completing when the check is done. */
    public interface ResultHandler {
        ListenableFuture handle(TotalCaptureResult result);
    }

    public Object controller;
    public long timeoutNs;
    public ResultHandler resultHandler;
}
