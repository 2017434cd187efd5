package cameras;

import java.util.Set;

/**
 * A camera session bound to lifecycles: repository holds its cameras; keys are the cameras it owns,
 * or null when it owns every camera of the repository. release() ends the session once.
 */
public final class LifecycleSession {
    public final Object repository;
    public final Set keys;
    public boolean released;

    public LifecycleSession(Object repository, Set keys) {
        this.repository = repository;
        this.keys = keys;
    }

    public void release() {
        released = true;
    }
}
