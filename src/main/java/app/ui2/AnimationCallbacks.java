/*
 * Serves as one animator listener for several clean-up and hand-off jobs, with the work chosen by
 * a mode number given at construction. The two stored objects, target and extra, are cast to
 * different types for each mode, so each mode needs its matching pair: a view group and a child
 * view, an animator map and a transition, a reveal widget and a drawable, or a drawer and its
 * navigation view. Callbacks that a mode does not handle fall back to the adapter's default
 * behavior, which does nothing.
 */
package app.ui2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;
import com.google.android.material.navigation.NavigationView;

import androidx.transition.Transition;

import androidx.transition.TransitionAccess;

import androidx.collection.ArrayMap;

import androidx.core.view.ViewPropertyAnimatorListener;

import com.google.android.material.behavior.HideOnScrollAccess;
import com.google.android.material.circularreveal.CircularRevealWidget;

public final class AnimationCallbacks extends AnimatorListenerAdapter {
	public final int mode;
	public final Object target;
	public final Object extra;

	public AnimationCallbacks(int mode, Object target, Object extra) {
		this.mode = mode;
		this.target = target;
		this.extra = extra;
	}

	@Override
	public void onAnimationStart(Animator animator) {
		switch (mode) {
			case 1:
			// Mode 1 adds the animator to the transition's running list at start, so the end
			// callback can remove it from that same list.
			TransitionAccess.currentAnimators((Transition) extra).add(animator);
				break;
			case 2:
			CircularRevealWidget revealView = (CircularRevealWidget) target;
			// Mode 2 shows the drawable over the reveal widget while the animation runs, and the
			// end callback sets it back to null.
			revealView.setCircularRevealOverlayDrawable((Drawable) extra);
			break;
			// Mode 7 passes start and cancel on to the property-animator listener together with
			// the view.
			case 7:
			((ViewPropertyAnimatorListener) target).onAnimationStart((View) extra);
			break;
			default:
				super.onAnimationStart(animator);
				break;
		}
	}

	@Override
	public void onAnimationCancel(Animator animator) {
		switch (mode) {
			case 7:
			((ViewPropertyAnimatorListener) target).onAnimationCancel((View) extra);
				break;
			default:
				super.onAnimationCancel(animator);
				break;
		}
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		switch (mode) {
			// Mode 0 takes the view out of the group's overlay once the animation has finished.
			case 0:
				((ViewGroup) target).getOverlay().remove((View) extra);
				break;
			case 1:
			((ArrayMap<?, ?>) target).remove(animator);
				TransitionAccess.currentAnimators((Transition) extra).remove(animator);
				break;
			case 2:
			CircularRevealWidget revealView = (CircularRevealWidget) target;
			revealView.setCircularRevealOverlayDrawable(null);
			break;
			case 3:
	HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) target;
			HideOnScrollAccess.clearCurrentAnimator(hideBottomViewOnScrollBehavior);

			// The running-animator field is cleared first. The view is then made INVISIBLE (4)
			// only when the state is 1 (scrolled down) and the view is still VISIBLE (0).
			int i = hideBottomViewOnScrollBehavior.isScrolledDown() ? 1 : 2;
			
			View view = (View) extra;
			if (i == 1 && view.getVisibility() == 0) {
				view.setVisibility(4);
				
				}
				break;
			case 4:
				HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) target;
			HideOnScrollAccess.clearCurrentAnimator(hideViewOnScrollBehavior);
	
				// Same rule as mode 3 for the other behavior: the view is made invisible only when
				// it is scrolled out and still visible.
				int i2 = hideViewOnScrollBehavior.isScrolledOut() ? 1 : 2;
		View view2 = (View) extra;
				if (i2 == 1 && view2.getVisibility() == 0) {
					view2.setVisibility(4);
				}
				break;
			case 5:
		DrawerLayout drawerLayout = (DrawerLayout) target;
				// Closes the drawer at once, with no second animation, then sets the scrim color.
				drawerLayout.closeDrawer((NavigationView) extra, false);
				drawerLayout.setScrimColor(-1728053248);
				break;
			// Mode 6 hides the view with GONE (8) and then starts the next animator set.
			case 6:
			((View) extra).setVisibility(8);
				((AnimatorSet) target).start();
				break;
			// Any mode not listed above, mode 7 included, passes the end on to the
			// property-animator listener with the view.
			default:
			((ViewPropertyAnimatorListener) target).onAnimationEnd((View) extra);
		}
	}

	// Takes the two objects in the opposite order; the flag only tells this constructor apart.
	public AnimationCallbacks(int mode, Object extra, Object target, boolean swapped) {
		this.mode = mode;
		this.extra = extra;
		this.target = target;
	}
}
