package flow;

import app.flow.ZoomFlow;

/** Makes state holders. */
public final class FlowFactory {
    private FlowFactory() {
    }

    /** A holder whose state starts as initial. */
    public static ZoomFlow create(Object initial) {
        return new ZoomFlow(initial);
    }
}
