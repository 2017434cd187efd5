package androidx.media3.ui;

import java.lang.reflect.Method;

/**
 * Reaches DefaultTimeBar's private stopScrubbing for the app's copy of the time bar's stop-scrubbing
 * task (DispatchRunnable case 20); media3 has no public route to it.
 */
public final class DefaultTimeBarAccess {
    private DefaultTimeBarAccess() {
    }

    public static void stopScrubbing(DefaultTimeBar timeBar, boolean canceled) {
        try {
            Method method = DefaultTimeBar.class.getDeclaredMethod("stopScrubbing", boolean.class);
            method.setAccessible(true);
            method.invoke(timeBar, canceled);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
