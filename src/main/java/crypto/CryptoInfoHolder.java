package crypto;

import android.media.MediaCodec;

/**
 * Encryption data of one sample, in the framework's form.
 */
public final class CryptoInfoHolder {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
