package decoding;

import androidx.media3.common.Format;

/**
 * Makes decoders; tells how well a format is supported, as RendererCapabilities flags.
 */
public interface DecoderFactory {
    int supportsFormat(Format format);
}
