/*
 * Provides one process-wide logger, created lazily. Its log methods format a message only while
 * enabled is true and never write it. Building the logger also makes sure the shared MediaHelper
 * exists, and the logger keeps that helper as its delegate.
 */
package app.media;

import java.util.Locale;

/* Debug logger; messages are only formatted while enabled and nothing is written */
public final class DebugLogger {
    public static volatile DebugLogger instance;
    public boolean enabled = false;

    /**
     * The helper held in MediaHelper.sharedInstance at the moment this logger was built.
     */
    public final MediaHelper delegate;

    public DebugLogger() {
        MediaHelper helper;
        // Locking on MediaHelper.class makes the null check and the creation one step, so two
        // loggers built at once cannot each create a mode-0 helper.
        synchronized (MediaHelper.class) {
            if (MediaHelper.sharedInstance == null) {
                MediaHelper.sharedInstance = new MediaHelper(0);
            }
            helper = MediaHelper.sharedInstance;
        }
        this.delegate = helper;
    }

    public static DebugLogger getInstance() {
        // The volatile field lets this unlocked check see only a fully built logger, and the
        // second check inside the lock stops a second logger being made.
        if (instance == null) {
            synchronized (DebugLogger.class) {
                if (instance == null) {
                    instance = new DebugLogger();
                }
            }
        }
        return instance;
    }

    public final void logTrace() {
        if (this.enabled) {
            // No output in this build
        }
    }

    public final void logDebug(String format, Object... args) {
        if (this.enabled) {
            // Locale.ENGLISH keeps digits and separators fixed, and a bad format string throws
            // only while enabled.
            String.format(Locale.ENGLISH, format, args);
        }
    }

    public final void logInfo(String format, Object... args) {
        if (this.enabled) {
            String.format(Locale.ENGLISH, format, args);
        }
    }

    public final void logWarning(String format, Object... args) {
        if (this.enabled) {
            String.format(Locale.ENGLISH, format, args);
        }
    }

    public final void flush() {
        if (this.enabled) {
            // No output in this build
        }
    }

    public final void logError(String format, Object... args) {
        if (this.enabled) {
            String.format(Locale.ENGLISH, format, args);
        }
    }
}
