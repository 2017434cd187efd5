package recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Ends one side of a change animation (0 the old view, 1 the new one): the view is put back to
 * full alpha and no translation, and its holder leaves changeAnimations.
 */
public final class ChangeAnimationListener extends AnimatorListenerAdapter {
    public final ItemChangeAnimator animator;
    public final ChangeInfo change;
    public final ViewPropertyAnimator animation;
    public final View view;
    public final int side;

    public ChangeAnimationListener(ItemChangeAnimator animator, ChangeInfo change, ViewPropertyAnimator animation, View view, int side) {
        this.animator = animator;
        this.change = change;
        this.animation = animation;
        this.view = view;
        this.side = side;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.animation.setListener(null);
        this.view.setAlpha(1.0F);
        this.view.setTranslationX(0.0F);
        this.view.setTranslationY(0.0F);
        this.animator.changeAnimations.remove(this.side == 0 ? this.change.oldHolder : this.change.newHolder);
    }
}
