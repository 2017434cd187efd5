package b4;

/**
 * A dual surface processor node: the node that hands two input streams to one surface processor.
 * j0 holds its outputs once they are built.
 */
public final class c1_2 {
    public tg.f_2 j0;
}
