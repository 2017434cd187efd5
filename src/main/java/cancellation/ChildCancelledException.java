package cancellation;

import java.util.concurrent.CancellationException;

/**
 * Cancels the child that handles an earlier value once a newer value arrives.
 */
public final class ChildCancelledException extends CancellationException {
    public ChildCancelledException(String message) {
        super(message);
    }
}
