package androidx.media3.ui;

import java.lang.reflect.Method;

/**
 * Reaches PlayerControlView's private updateProgress for the app's copy of the view's progress-update
 * task (DispatchRunnable case 21); media3 has no public route to it.
 */
public final class PlayerControlViewAccess {
    private PlayerControlViewAccess() {
    }

    public static void updateProgress(PlayerControlView view) {
        try {
            Method method = PlayerControlView.class.getDeclaredMethod("updateProgress");
            method.setAccessible(true);
            method.invoke(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
