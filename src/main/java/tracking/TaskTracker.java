package tracking;

import java.util.HashSet;
import java.util.Set;

/**
 * The tasks still running; pending is changed only while holding lock.
 */
public final class TaskTracker {
    public final Object lock = new Object();
    public final Set pending = new HashSet();
}
