/*
 * Stateless key with a single shared INSTANCE.
 */
package coroutine.context;

public final class ElementKey implements ElementKey2 {

    public static final ElementKey INSTANCE = new ElementKey();
}
