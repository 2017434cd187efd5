/*
 * Adds no members; it gives ScopedProvider.of one type to accept and return.
 */
package inject;

public interface Provider extends javax.inject.Provider {
}
