package mapping;

/**
 * A node of a map that an EntryMerger merges entries into.
 */
public interface NodeMap {
}
