package lru;

import eviction.EvictionCallback;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Bounded least-recently-used caches.
 */
public final class LruCaches {
    private LruCaches() {
    }

    /**
     * A map that keeps at most maxSize entries in access order; each put that goes over the limit
     * drops the least recently used entry and reports it to callback.
     */
    public static Map<Object, Object> create(final int maxSize, final EvictionCallback callback) {
        return Collections.synchronizedMap(new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                if (size() <= maxSize) {
                    return false;
                }
                callback.onEvicted(eldest.getKey(), eldest.getValue());
                return true;
            }
        });
    }
}
