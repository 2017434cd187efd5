package wrappers;

/**
 * A wrapped map value handed to an EntryMerger.
 */
public interface ValueWrapper {
}
