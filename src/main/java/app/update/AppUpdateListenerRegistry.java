package app.update;

import java.util.HashSet;
import java.util.Set;

import logging.Logger2;

/**
 * The listeners that want install-state updates of this app, and the logger the install-state
 * broadcast receiver writes to. The listeners are read and changed under the registry's lock.
 */
public final class AppUpdateListenerRegistry {
    public final Logger2 logger;
    public final Set listeners = new HashSet();

    public AppUpdateListenerRegistry(Logger2 logger) {
        this.logger = logger;
    }
}
