/*
 * Adapts the settings screen to a no-argument callback that returns Unit, with the action fixed by
 * the index given at construction. Index 0 starts the activity built by ViewUtils.createIntent for
 * a result, and any other index finishes the settings screen.
 */
package app.listeners;

import app.view.ViewUtils;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraSettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityStartAction implements Function0 {
    public final int index;
    public final CameraSettingActivity activity;

    public ActivityStartAction(CameraSettingActivity cameraSettingActivity, int i) {
        this.index = i;
        this.activity = cameraSettingActivity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                CameraSettingActivity cameraSettingActivity = activity;
                int settingIndex = CameraSettingActivity.DEFAULT_INDEX;
                // The result comes back to the settings screen's result handling under request
                // code 1002.
                cameraSettingActivity.startActivityForResult(ViewUtils.createIntent(cameraSettingActivity), 1002);
                break;
            default:
                activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
