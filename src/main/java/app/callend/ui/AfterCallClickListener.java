/*
 * Handles clicks on the after-call screen, with one listener class serving several buttons: the
 * int passed at construction picks the branch that onClick runs. Actions 0 and 1 leave the screen,
 * opening the phone dialer or the camera main screen and removing this task. Every other value
 * turns the activity's view pager to a page and hides the soft keyboard.
 */
package app.callend.ui;

import android.content.Intent;
import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.activity.AfterCallActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityAfterCallBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;

public final class AfterCallClickListener implements View.OnClickListener {

    /**
     * Chooses the onClick branch. It is fixed per instance, so each button gets its own listener
     * object.
     */
    public final int action;
    public final AfterCallActivity activity;

    public AfterCallClickListener(AfterCallActivity afterCallActivity, int i2) {
        this.action = i2;
        this.activity = afterCallActivity;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.action;
        AfterCallActivity afterCallActivity = this.activity;
        switch (i2) {
            case 0:
                int i3 = AfterCallActivity.INITIAL_STATE;
                try {
                    // Opens the dialer, then removes this task and ends the whole process with
                    // System.exit, so nothing after the exit call is expected to run.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setFlags(335577088);
                    afterCallActivity.startActivity(intent);
                    afterCallActivity.finishAndRemoveTask();
                    System.exit(0);
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                } catch (SecurityException e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                int i4 = AfterCallActivity.INITIAL_STATE;
                // Unlike action 0, the process keeps running here; only the after-call task is
                // removed once the camera screen starts.
                afterCallActivity.startActivity(new Intent(afterCallActivity, CameraMainActivity.class).setFlags(335577088));
                afterCallActivity.finishAndRemoveTask();
                return;
            case 2:
                // Actions 2, 3 and 4 select pages 0, 1 and 2 with a smooth scroll. Any other
                // value, negatives included, selects page 3.
                int i5 = AfterCallActivity.INITIAL_STATE;
                ((ActivityAfterCallBinding) afterCallActivity.getBinding()).viewPager.setCurrentItem(0, true);
                AfterCallActivity.hideKeyboard(afterCallActivity);
                return;
            case 3:
                int i6 = AfterCallActivity.INITIAL_STATE;
                ((ActivityAfterCallBinding) afterCallActivity.getBinding()).viewPager.setCurrentItem(1, true);
                AfterCallActivity.hideKeyboard(afterCallActivity);
                return;
            case 4:
                int i7 = AfterCallActivity.INITIAL_STATE;
                ((ActivityAfterCallBinding) afterCallActivity.getBinding()).viewPager.setCurrentItem(2, true);
                AfterCallActivity.hideKeyboard(afterCallActivity);
                return;
            default:
                int i8 = AfterCallActivity.INITIAL_STATE;
                ((ActivityAfterCallBinding) afterCallActivity.getBinding()).viewPager.setCurrentItem(3, true);
                AfterCallActivity.hideKeyboard(afterCallActivity);
                return;
        }
    }
}
