/*
 * Asynchronous transform mapping an input value to a future of the next value.
 */
package app.future;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction {
    ListenableFuture apply(Object input) throws Exception;
}
