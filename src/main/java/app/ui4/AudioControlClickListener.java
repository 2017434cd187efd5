/*
 * Handles a click on one of two dialog buttons, chosen by mode. Both branches dismiss the dialog
 * and clear the two PresetLists flags. Mode 0 then stores false under the audio-control option
 * preference key. Any other mode opens the system notification policy access settings from the
 * helper's activity. The helper supplies both the preferences and the activity, cast to their
 * platform types.
 */
package app.ui4;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;

import app.util.PresetLists;

import app.resources.ResourceUtils;

import audio.AudioControlHelper;

public final class AudioControlClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public final AudioControlHelper holder;

    public AudioControlClickListener(Dialog dialog, AudioControlHelper holder, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                this.dialog.dismiss();
                PresetLists.flagFour = false;
                PresetLists.flagThree = false;
                AudioControlHelper holder = this.holder;
                // holder.sharedPref and holder.activity are cast here, so they must hold a
                // SharedPreferences and a CameraMainActivity, or a ClassCastException is thrown.
                SharedPreferences sharedPrefs = (SharedPreferences) holder.sharedPref;
                SharedPreferences.Editor editor = sharedPrefs.edit();
                CameraMainActivity activity = (CameraMainActivity) holder.activity;
                String key = ResourceUtils.getString(activity, R.string.camera_audio_control_opt_preference);
                editor.putBoolean(key, false).apply();
                break;
            }
            default: {
                this.dialog.dismiss();
                PresetLists.flagFour = false;
                PresetLists.flagThree = false;
                // The action string is the platform's notification policy access settings screen,
                // where the user grants do-not-disturb access.
                Intent intent = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
                CameraMainActivity activity2 = (CameraMainActivity) this.holder.activity;
                activity2.startActivity(intent);
                break;
            }
        }
    }
}
