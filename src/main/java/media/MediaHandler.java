/*
 * Feeds input buffers to a codec by index, either plain or with crypto info, and passes codec
 * parameters.
 */
package media;

import android.os.Bundle;

import crypto.CryptoInfoHolder;

/**
 * Queues input buffers into a codec.
 */
public interface MediaHandler {
    void queueInput(int index, int size, long timeUs, int flags);

    void queueSecureInput(int index, CryptoInfoHolder info, long timeUs, int flags);

    void setParameters(Bundle bundle);
}
