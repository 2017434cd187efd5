package breadcrumbs;

import crash.CrashSession;

/** Hands its messages to the crash session set last. */
public interface HandlerSource {
    void setSession(CrashSession session);
}
