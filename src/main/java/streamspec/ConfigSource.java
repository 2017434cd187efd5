package streamspec;

/**
 * Options looked up by key, with a default for absent keys.
 */
public interface ConfigSource {
    /** The key of the ConfigKind a source was made for. */
    String OPTIONS = "config.kind";

    Object get(Object key, Object defaultValue);
}
