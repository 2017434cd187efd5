package callbacks;

import androidx.camera.core.impl.utils.futures.FutureCallback;

import logging.Logs;
import recorder.EncoderSession;
import recorder.RecorderImpl;
import recorder.RecorderWrapper;

/**
 * Future callback; kind picks the body. Kind 21 takes the result of configuring a recorder's
 * video encoder (first: the RecorderWrapper, second: the EncoderSession that was configured): the
 * encoder is kept only while that session is still the recorder's; a failure is logged and kept
 * as the recorder's setup error.
 */
public final class PostQueue implements FutureCallback<Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public PostQueue(int kind, Object first, Object second) {
        this(kind, first, second, false);
    }

    public PostQueue(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public void onSuccess(Object result) {
        if (kind != 21 || result == null) {
            return;
        }
        RecorderImpl recorder = ((RecorderWrapper) first).recorder;
        if (recorder.session == (EncoderSession) second) {
            recorder.encoder = result;
        }
    }

    @Override
    public void onFailure(Throwable error) {
        if (kind != 21) {
            return;
        }
        Logs.warn("VideoEncoder Setup error: ", String.valueOf(error), "");
        ((RecorderWrapper) first).recorder.setupError = error;
    }
}
