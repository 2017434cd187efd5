package provider;

/** Provides one value of a component. */
public interface ValueProvider {
    Object provide();
}
