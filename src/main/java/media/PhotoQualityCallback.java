package media;

import eventlog.EventLogger;

import recorders.EventRecorder;

/**
 * Listener for analytics events: breadcrumb events go to crashCallback, the crash reporter's own
 * events to logger.
 */
public final class PhotoQualityCallback {
    public final int kind;
    public EventRecorder crashCallback;
    public EventLogger logger;

    public PhotoQualityCallback(int kind, boolean flag) {
        this.kind = kind;
    }
}
