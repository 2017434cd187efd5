package container;

/**
 * Gives the components a component depends on.
 */
public interface DependencyContainer {
    Object get(Class type);
}
