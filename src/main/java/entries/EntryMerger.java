package entries;

import java.util.Map;

import mapping.NodeMap;
import wrappers.ValueWrapper;

/**
 * Merges one map entry into a target node map, given the source node map and the wrapped values
 * of both sides.
 */
public interface EntryMerger {
    void merge(NodeMap target, NodeMap source, ValueWrapper targetValue, ValueWrapper sourceValue, Map.Entry entry);
}
