package requests;

import com.bumptech.glide.util.pool.StateVerifier;

/**
 * A request waiting for a loaded resource. lock guards its state.
 */
public abstract class ResourceRequest {
    public final Object lock = new Object();
    public final StateVerifier verifier = StateVerifier.newInstance();

    /** Receives the loaded resource and the source it came from. */
    public abstract void onResourceReady(Object resource, int dataSource);
}
