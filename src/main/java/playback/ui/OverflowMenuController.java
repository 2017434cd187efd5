package playback.ui;

import android.animation.Animator;

/**
 * The overflow part of the copied Media3 control code: the animations that show and hide the
 * extra buttons, and the controls' hide timer, restarted on every touch.
 */
public class OverflowMenuController {
    public Animator overflowShowAnimator;
    public Animator overflowHideAnimator;
    public Runnable hideAction;
    public android.view.View controls;
    public long showTimeoutMs = 5000L;

    /** Restarts the timer that hides the controls. */
    public void resetHideCallbacks() {
        if (controls != null && hideAction != null) {
            controls.removeCallbacks(hideAction);
            if (showTimeoutMs > 0) {
                controls.postDelayed(hideAction, showTimeoutMs);
            }
        }
    }
}
