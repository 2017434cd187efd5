package streamspec;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The options of a use case, by key (see UseCaseSettings for the keys); unchangeable.
 */
public class ConfigBundle implements ConfigSource {
    /** The key of the target rotation; 0 when absent. */
    public static final String ROTATION_KEY = "config.rotation";

    public final Map<Object, Object> values;

    public ConfigBundle(Map<Object, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    @Override
    public Object get(Object key, Object defaultValue) {
        return values.containsKey(key) ? values.get(key) : defaultValue;
    }

    public int getRotation() {
        return (Integer) get(ROTATION_KEY, 0);
    }

    /** All the options, as a stream's option set. */
    public OptionSet getOptions() {
        return new OptionSet(values);
    }
}
