package codec;

/** An encoder input fed through a surface (see EncoderImpl.output). */
public final class OutputSurface {
}
