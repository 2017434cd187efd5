package coroutine.context;

/**
 * One entry of a context; an element is itself a context that holds only that entry.
 */
public interface Element extends CoroutineContext {

    ElementKey2 getKey();
}
