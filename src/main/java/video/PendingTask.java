package video;

import java.util.concurrent.Future;

/**
 * A recorder task started ahead of time (the copied CameraX recorder code): its future, and
 * whether it has been cancelled.
 */
public final class PendingTask {
    public boolean cancelled;
    public Future future;
}
