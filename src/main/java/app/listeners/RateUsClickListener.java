/*
 * One click listener class serves all five rating options of the rate-us dialog. Its mode turns
 * into a rating, which is passed with the dialog binding to the settings activity's
 * updateRateUsDialog.
 */
package app.listeners;

import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogRateUsBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraSettingActivity;

public final class RateUsClickListener implements android.view.View.OnClickListener {
    public final DialogRateUsBinding binding;
    public final CameraSettingActivity activity;
    /**
     * Set at construction; values 0 to 3 select ratings 1 to 4, and anything else selects 5.
     */
    public final int mode;

    public RateUsClickListener(CameraSettingActivity cameraSettingActivity, DialogRateUsBinding dialogRateUsBinding, int i) {
        this.mode = i;
        this.activity = cameraSettingActivity;
        this.binding = dialogRateUsBinding;
    }

    @Override
    public final void onClick(View view) {
        DialogRateUsBinding dialogRateUsBinding;
        CameraSettingActivity cameraSettingActivity;
        int choice;
        // The rating is the mode plus one, capped at 5. For example, mode 2 gives choice 3, while
        // mode 4, or even a stray 7 or -1, gives 5.
        switch (this.mode) {
            case 0:
                cameraSettingActivity = this.activity;
                dialogRateUsBinding = this.binding;
                choice = 1;
                break;
            case 1:
                cameraSettingActivity = this.activity;
                dialogRateUsBinding = this.binding;
                choice = 2;
                break;
            case 2:
                cameraSettingActivity = this.activity;
                dialogRateUsBinding = this.binding;
                choice = 3;
                break;
            case 3:
                cameraSettingActivity = this.activity;
                dialogRateUsBinding = this.binding;
                choice = 4;
                break;
            default:
                cameraSettingActivity = this.activity;
                dialogRateUsBinding = this.binding;
                choice = 5;
                break;
        }
        int defaultIndex = CameraSettingActivity.DEFAULT_INDEX;
        // The same binding given at construction is passed back, so the activity updates the
        // dialog this option belongs to.
        cameraSettingActivity.updateRateUsDialog(dialogRateUsBinding, choice);
    }
}
