package uiutils;

import android.os.Looper;

/** Thread checks of the copied view code. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Throws IllegalStateException unless called on the main thread. */
    public static void checkMainThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
