/*
 * Contract for an immutable keyed set of elements: combine two with plus, fold across all
 * elements, look one up by key, or drop one by key.
 */
package coroutine.context;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {

    CoroutineContext plus(CoroutineContext context);

    Object fold(Object initial, Function2 operation);

    Element get(ElementKey2 key);

    CoroutineContext minusKey(ElementKey2 key);
}
