package locator;

/**
 * Marks a holder that can be handed to code looking objects up by type; it declares no members.
 */
public interface ServiceLocator {
}
