/*
 * The context with no elements: plus returns the other context, fold returns the initial value
 * untouched, get finds nothing and minusKey returns itself. The single shared INSTANCE lets code
 * test for emptiness by identity, as CombinedContext does in plus and minusKey.
 */
package coroutine.context;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {

    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        context.getClass();
        return context;
    }

    @Override
    public final int hashCode() {
        // Constant 0, since there are no elements to hash.
        return 0;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final Element get(ElementKey2 key) {
        // key must still be non-null; getClass throws otherwise, although nothing is ever found.
        key.getClass();
        return null;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final CoroutineContext minusKey(ElementKey2 key) {
        key.getClass();
        return this;
    }
}
