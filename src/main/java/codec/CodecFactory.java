/*
 * Creates a configured codec wrapper from a CodecConfig; may throw IOException.
 */
package codec;

import java.io.IOException;

import codecwrapper.MediaCodecWrapper;

/**
 * Makes a configured codec.
 */
public interface CodecFactory {
    MediaCodecWrapper createCodec(CodecConfig config) throws IOException;
}
