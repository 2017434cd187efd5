package metadata;

/**
 * Metadata of a stream.
 */
public final class StreamMetadata {
}
