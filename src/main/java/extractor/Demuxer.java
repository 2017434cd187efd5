package extractor;

/**
 * Splits one media container format into its tracks; an ExtractorFactory makes a fresh set of them
 * for each stream.
 */
public interface Demuxer {
}
