/*
 * Runs one callback at a single point of an animation, chosen by kind: kind 0 runs it at the end,
 * and any other kind runs it at the start. Cancel and repeat do nothing.
 */
package app.util;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

public final class CallbackAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    public final Function0 action;

    public CallbackAnimatorListener(Function0 action, int n) {
        this.kind = n;
        this.action = action;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (kind) {
            default:
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0: {
                // Android calls onAnimationEnd after onAnimationCancel as well, so with kind 0 the
                // action also runs when the animation is cancelled.
                this.action.invoke();
            }
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (kind) {
            default:
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0: {
                break;
            }
            default:
                this.action.invoke();
                return;
        }
    }
}
