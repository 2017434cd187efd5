/*
 * A Runnable that acts on a b_2 host. Task 0 reacts to pending bits in f1 and then resets f1 and
 * e1. Any other id shows popup C0 anchored to B0, then either fades B0 in from transparent or
 * shows it at full opacity at once.
 */
package app.support;

import views.ViewAnimation;
import views.ViewAnimations;

public final class PopupRunnable implements Runnable {

    public final int taskId;

    public final androidx.appcompat.app.b_2 owner;

    public PopupRunnable(androidx.appcompat.app.b_2 owner, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int id = this.taskId;
        androidx.appcompat.app.b_2 delegate = this.owner;
        switch (id) {
            case 0:
                // Bit 1 triggers u(0) and bit 4096 triggers u(108), and both bits are checked
                // before f1 is reset. For example, f1 = 4097 makes both calls.
                if ((delegate.f1 & 1) != 0) {
                    delegate.u(0);
                }
                if ((delegate.f1 & 4096) != 0) {
                    delegate.u(108);
                }
                delegate.e1 = false;
                delegate.f1 = 0;
                break;
            default:
                // 55 is Gravity.TOP | Gravity.FILL_HORIZONTAL (48 | 7), placed at zero offset.
                delegate.C0.showAtLocation(delegate.B0, 55, 0, 0);
                ViewAnimation runningAnimation = delegate.E0;
                // A running animation is cancelled before a new one is set up for B0.
                if (runningAnimation != null) {
                    runningAnimation.cancel();
                }
                // If F0 is unset, G0 is null, or G0 is not laid out yet, B0 is shown at full
                // opacity with no animation.
                if (!delegate.F0 || delegate.G0 == null || !delegate.G0.isLaidOut()) {
                    delegate.B0.setAlpha(1.0f);
                    delegate.B0.setVisibility(0);
                    break;
                } else {
                    // Fade the view in once its container has been laid out.
                    delegate.B0.setAlpha(0.0f);
                    ViewAnimation fadeIn = ViewAnimations.animate(delegate.B0);
                    fadeIn.alpha(1.0f);
                    delegate.E0 = fadeIn;
                    // Listener id 0 routes the end callback through this runnable's owner, which
                    // restores alpha and clears E0.
                    fadeIn.setListener(new AnimationListenerAdapter(this, 0));
                    return;
                }
        }
    }
}
