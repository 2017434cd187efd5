/*
 * Watches global layout of the after-call activity and shows or hides its ad container by how much
 * of the window the soft keyboard seems to cover. That amount is measured as the gap between the
 * decor view's height and the bottom of the visible display frame.
 */
package app.callend.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.activity.AfterCallActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityAfterCallBinding;

public final class AfterCallLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AfterCallActivity activity;

    public AfterCallLayoutListener(AfterCallActivity afterCallActivity) {
        this.activity = afterCallActivity;
    }

    @Override
    // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i2 = AfterCallActivity.INITIAL_STATE;
        AfterCallActivity afterCallActivity = this.activity;
        View decorView = afterCallActivity.getWindow().getDecorView();
        decorView.getClass();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Example: a decor height of 2000 px with a visible frame ending at 1500 px gives a 500 px
        // gap. That is over the 300 px limit, so the ad is set to GONE; a 100 px gap keeps it
        // VISIBLE.
        int height = decorView.getHeight();
        // Hide the ad while the soft keyboard takes up more than 15% of the screen
        if (height - rect.bottom > height * 0.15d) {
            ActivityAfterCallBinding activityAfterCallBinding = (ActivityAfterCallBinding) afterCallActivity.getBinding();
            activityAfterCallBinding.adContainer.setVisibility(8);
        } else {
            ActivityAfterCallBinding activityAfterCallBinding2 = (ActivityAfterCallBinding) afterCallActivity.getBinding();
            activityAfterCallBinding2.adContainer.setVisibility(0);
        }
    }
}
