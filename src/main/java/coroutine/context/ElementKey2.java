package coroutine.context;

/**
 * Key under which an element is stored in a context.
 */
public interface ElementKey2 {
}
