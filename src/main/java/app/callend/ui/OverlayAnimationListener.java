/*
 * Ends the transparent overlay activity once its animation finishes: the permission view is
 * hidden, the activity is finished and the exit transition is turned off. Start and repeat events
 * are ignored.
 */
package app.callend.ui;

import android.view.View;
import android.view.animation.Animation;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.activity.OverlayTransparentActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityOverlayTransparentBinding;

public final class OverlayAnimationListener implements Animation.AnimationListener {

    public final OverlayTransparentActivity activity;

    public OverlayAnimationListener(OverlayTransparentActivity overlayTransparentActivity) {
        this.activity = overlayTransparentActivity;
    }

    @Override
    // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        OverlayTransparentActivity overlayTransparentActivity = this.activity;
        View view = ((ActivityOverlayTransparentBinding) overlayTransparentActivity.getBinding()).clPermission;
        view.getClass();
        view.setVisibility(8);
        // Passing 0 for both the enter and exit animations makes the activity vanish without a
        // system transition after its own animation has played.
        overlayTransparentActivity.finish();
        overlayTransparentActivity.overridePendingTransition(0, 0);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
