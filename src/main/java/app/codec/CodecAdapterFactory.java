package app.codec;

import java.io.IOException;

import codec.CodecConfig;

/**
 * Makes a codec from config, configures and starts it, and hands it out in an adapter.
 */
public interface CodecAdapterFactory {
    CodecAdapter startCodec(CodecConfig config) throws IOException;
}
