package app.dispatch;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Hands results to their listeners on one thread: a result is either delivered at once or kept
 * in the queue until the pending ones are delivered together.
 */
public class ResultDispatcher {
    public final Queue<ResultEvent> queue = new ArrayDeque<>();

    public void dispatch(ResultEvent event) {
        event.deliver();
    }

    /** Delivers every queued result in arrival order. */
    public void drain() {
        ResultEvent event;
        while ((event = queue.poll()) != null) {
            event.deliver();
        }
    }
}
