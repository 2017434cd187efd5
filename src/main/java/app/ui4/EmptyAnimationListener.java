/*
 * Implements Animation.AnimationListener with all three callbacks empty, so it can be passed where
 * a listener is required while ignoring start, repeat and end events.
 */
package app.ui4;

import android.view.animation.Animation;

public final class EmptyAnimationListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
