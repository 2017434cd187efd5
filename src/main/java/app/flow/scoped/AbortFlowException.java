package app.flow.scoped;

import java.util.concurrent.CancellationException;

/**
 * Stops collecting a flow early; owner is the collector that stopped it.
 */
public final class AbortFlowException extends CancellationException {
    public final Object owner;

    public AbortFlowException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
