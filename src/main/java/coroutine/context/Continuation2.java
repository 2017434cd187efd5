/*
 * Contract for a resumable computation: it exposes the CoroutineContext it runs in and takes its
 * outcome through resumeWith.
 */
package coroutine.context;

public interface Continuation2 {

    CoroutineContext getContext();

    void resumeWith(Object result);
}
