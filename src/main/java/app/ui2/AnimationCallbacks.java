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

import e7.t_2;

import app.common.i_2;

import y1.e_2;

import y2.w0_2;

import yc.f_2;

/**
 * The mode decides how target and extra are cast. A mismatched pair only fails with
 * ClassCastException when that callback fires.
 */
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
			// Mode 1 records the running animator in v0 here. onAnimationEnd removes it from both
			// v0 and the target collection.
			case 1:
			((t_2) extra).v0.add(animator);
				break;
			case 2:
			// The overlay drawable is set for the duration of the animation and cleared to null on
			// end.
			f_2 revealView = (f_2) target;
			revealView.setCircularRevealOverlayDrawable((Drawable) extra);
			break;
			case 7:
			((w0_2) target).c();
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
			((w0_2) target).a();
				break;
			default:
				super.onAnimationCancel(animator);
				break;
		}
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		switch (mode) {
			case 0:
				i_2.G((ViewGroup) target, (View) extra);
				break;
			case 1:
			((e_2) target).remove(animator);
				((t_2) extra).v0.remove(animator);
				break;
			case 2:
			f_2 revealView = (f_2) target;
			revealView.setCircularRevealOverlayDrawable(null);
			break;
			case 3:
	HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) target;
			hideBottomViewOnScrollBehavior.r0 = null;

			// The running-animator field is cleared first. The view is then made INVISIBLE (4)
			// only when p0 is 1 and the view is still VISIBLE (0).
			int i = hideBottomViewOnScrollBehavior.p0;
			
			View view = (View) extra;
			if (i == 1 && view.getVisibility() == 0) {
				view.setVisibility(4);
				
				}
				break;
			case 4:
				HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) target;
			hideViewOnScrollBehavior.q0 = null;
	
				int i2 = hideViewOnScrollBehavior.p0;
		View view2 = (View) extra;
				if (i2 == 1 && view2.getVisibility() == 0) {
					view2.setVisibility(4);
				}
				break;
			case 5:
		DrawerLayout drawerLayout = (DrawerLayout) target;
				// The drawer is closed without animation, and then the scrim is reset.
				drawerLayout.closeDrawer((NavigationView) extra, false);
				// As ARGB this is 0x99000000, which is black at alpha 0x99.
				drawerLayout.setScrimColor(-1728053248);
				break;
			case 6:
			((View) extra).setVisibility(8);
				((AnimatorSet) target).start();
				break;
			// Every mode not listed falls here, not only mode 7.
			default:
			((w0_2) target).b();
		}
	}

	// Takes the two objects in the opposite order; the flag only tells this constructor apart.
	public AnimationCallbacks(int mode, Object extra, Object target, boolean swapped) {
		this.mode = mode;
		this.extra = extra;
		this.target = target;
	}
}
