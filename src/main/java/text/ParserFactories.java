package text;

/**
 * Factories of subtitle parsers a demuxer hands its subtitle tracks to; DEFAULT is the shared one.
 */
public final class ParserFactories {
    public static final ParserFactories DEFAULT = new ParserFactories();

    private ParserFactories() {
    }
}
