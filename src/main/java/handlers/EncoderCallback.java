package handlers;

import android.media.MediaCodec;

import androidx.camera.core.impl.utils.futures.FutureCallback;

import recorder.EncoderSession;

/**
 * Future callback; kind picks the body, payload is what it works on. Kind 15 watches the encoder
 * configuration of an EncoderSession (payload): when it fails, a session that is initializing,
 * pending release or ready is released at once (code 5), its encoder let go and both its
 * futures completed. Other kinds only carry their payload.
 */
public final class EncoderCallback implements FutureCallback<Object> {
    public final Object payload;
    public final int kind;

    public EncoderCallback(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable error) {
        if (kind != 15) {
            return;
        }
        EncoderSession session = (EncoderSession) payload;
        int stage = session.stage;
        if (stage != 2 && stage != 3 && stage != 4) {
            return;
        }
        session.stage = 5;
        Object encoder = session.encoder;
        if (session.ready != null) {
            session.ready.set(encoder);
        }
        if (encoder instanceof MediaCodec) {
            ((MediaCodec) encoder).release();
        }
        session.encoder = null;
        if (session.release != null) {
            session.release.set(null);
        }
    }
}
