package codec;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

import media.MediaFormatInfo;

/**
 * What a codec is made from: the codec chosen (its name), the format of the media, the platform
 * format to configure it with, and the output surface and crypto, which may be null.
 */
public final class CodecConfig {
    public final MediaCodecInfo codecInfo;
    public final MediaFormatInfo format;
    public final MediaFormat mediaFormat;
    public final Surface surface;
    public final MediaCrypto crypto;

    public CodecConfig(MediaCodecInfo codecInfo, MediaFormatInfo format, MediaFormat mediaFormat, Surface surface, MediaCrypto crypto) {
        this.codecInfo = codecInfo;
        this.format = format;
        this.mediaFormat = mediaFormat;
        this.surface = surface;
        this.crypto = crypto;
    }
}
