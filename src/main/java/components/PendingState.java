package components;

import providers.CrashHandler;
import providers.Provider;

import java.util.ArrayList;

/**
 * A provider that may become available later: handlers registered before then are told when it
 * arrives, later ones at once.
 */
public final class PendingState {
    private final ArrayList handlers = new ArrayList();
    private Provider provider;

    public synchronized void register(CrashHandler handler) {
        if (this.provider != null) {
            handler.subscribe(this.provider);
        } else {
            this.handlers.add(handler);
        }
    }

    public void provide(Provider provider) {
        ArrayList toTell;
        synchronized (this) {
            this.provider = provider;
            toTell = new ArrayList(this.handlers);
            this.handlers.clear();
        }
        for (Object handler : toTell) {
            ((CrashHandler) handler).subscribe(provider);
        }
    }
}
