package components;

/**
 * Makes a component from the components a ComponentSource already provides.
 */
public interface ComponentCreator {
    Object getComponents(ComponentSource container);
}
