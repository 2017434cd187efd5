package extractor;

/**
 * Makes the demuxers tried on a stream, new instances on every call.
 */
public interface ExtractorFactory {
    Demuxer[] addCapabilities();
}
