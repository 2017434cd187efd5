/*
 * Maps the time-lapse speed seek bar to an entry of the fragment's speedValues list, stores it as
 * an integer preference under the camera speed factor key, and refreshes the fragment's speed
 * labels. Starting a touch makes the details panel visible, and releasing posts a
 * TimeLapseHideAction one second later.
 */
package app.camera.ui;

import timelapse.TimeLapseFragment;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;

import app.resources.ResourceUtils;
import controller.CameraSettings;
import app.util.PreferenceStore;
import app.view.ViewUtils;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdTimeLapseBinding;

public final class SpeedSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final FragmentHdTimeLapseBinding binding;
    public final TimeLapseFragment           owner;



    public SpeedSeekBarListener(FragmentHdTimeLapseBinding fragmentHdTimeLapseBinding, TimeLapseFragment timeLapseFragment) {
        this.binding = fragmentHdTimeLapseBinding;
        this.owner = timeLapseFragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean z) {
        // Only user drags are handled; programmatic changes, such as the setProgress call below,
        // report fromUser false and are skipped.
        if (z) {
            this.binding.speedSeekbar.setProgress(progress);
            // progress is used as a list index, so speedValues needs an entry for every bar
            // position; e.g. progress 3 stores the fourth value.
            int cfApply = ((Number) this.owner.speedValues.get(progress)).intValue();
            CameraSettings cs = this.owner.cameraSettings;
            if (cs != null) {
                Activity activity = (Activity) cs.activity;
                if (activity != null) {
                    PreferenceStore preferenceStore = (PreferenceStore) cs.preferenceStore;
                    String string = ResourceUtils.getString(activity, R.string.camera_speed_factor_preference);
                    // The value is persisted only when settings and their activity are present;
                    // the labels below are refreshed either way.
                    preferenceStore.putInt(cfApply, string);
                }
            }
            TimeLapseFragment.updateSpeedLabels(this.owner, true);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        View lnrTimeLapseDetails = this.binding.lnrTimeLapseDetails;
        lnrTimeLapseDetails.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // The one-second delay keeps the details panel visible briefly after the finger lifts.
        ViewUtils.postDelayed(1000L, new TimeLapseHideAction(this.binding, 3));
    }
}
