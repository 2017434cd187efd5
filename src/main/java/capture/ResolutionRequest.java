package capture;

import java.util.concurrent.Executor;

/**
 * A chosen output and the executor and height it is used with.
 */
public final class ResolutionRequest {
    public final Object selection;
    public final Executor executor;
    public final int height;

    public ResolutionRequest(Object selection, Executor executor, int height) {
        this.selection = selection;
        this.executor = executor;
        this.height = height;
    }
}
