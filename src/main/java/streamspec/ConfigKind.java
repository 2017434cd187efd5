package streamspec;

/**
 * Which kind of configuration a set of options was made for.
 */
public enum ConfigKind {
    DEFAULT
}
