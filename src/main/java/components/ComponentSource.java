package components;

/**
 * A source of components; a holder keeps it to look them up.
 */
public interface ComponentSource {
}
