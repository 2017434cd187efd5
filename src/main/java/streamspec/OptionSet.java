package streamspec;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Options of a stream, by key; unchangeable.
 */
public final class OptionSet {
    public final Map<Object, Object> options;

    public OptionSet(Map<Object, Object> options) {
        this.options = Collections.unmodifiableMap(new LinkedHashMap<>(options));
    }
}
