/*
 * Wraps ViewCompat's property animator for one view so calls chain: alpha and setListener pass
 * straight through and return this, and cancel stops the animation.
 */
package views;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

/** A running property animation of one view. */
public final class ViewAnimation {
    private final ViewPropertyAnimatorCompat animator;

    public ViewAnimation(View view) {
        // Taken once per wrapper, and every later call goes to this animator.
        this.animator = ViewCompat.animate(view);
    }

    public ViewAnimation alpha(float value) {
        animator.alpha(value);
        return this;
    }

    public ViewAnimation setListener(ViewPropertyAnimatorListener listener) {
        animator.setListener(listener);
        return this;
    }

    public void cancel() {
        animator.cancel();
    }
}
