package m0;

/**
 * A surface processor node: the node that hands one input stream to a surface processor, which
 * draws it to the node's outputs. Y is that processor.
 */
public final class u1_2 {
    public final Object Y;
    /** The outputs, each output config with its edge; null until they are built. */
    public tg.f_2 j0;

    public u1_2(Object Y) {
        this.Y = Y;
    }
}
