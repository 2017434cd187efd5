package codec;

/** Gives the tasks of an encoder access to it. */
public final class EncoderHolder {
    public final EncoderImpl encoder;

    public EncoderHolder(EncoderImpl encoder) {
        this.encoder = encoder;
    }
}
