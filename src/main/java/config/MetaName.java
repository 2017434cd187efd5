package config;

/**
 * Annotation data of an element: the other names it may be read under.
 */
public interface MetaName {
    String[] names();
}
