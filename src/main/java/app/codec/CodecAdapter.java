package app.codec;

/**
 * A configured, started codec handed out by a CodecAdapterFactory; the adapter owns the codec.
 */
public interface CodecAdapter {
}
