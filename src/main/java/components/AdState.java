package components;

/**
 * Creates a component from its dependencies.
 */
public interface AdState {
    Object create(container.DependencyContainer container);
}
