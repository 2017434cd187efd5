package app.listeners;

import androidx.activity.result.ActivityResultCallback;

import app.activity.PermissionCallback;
import app.delegate.DelegateHolder;
import app.ui2.AppConstants;
import app.util.PreferenceStore;
import app.view.ViewUtils;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraSettingActivity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener;
import com.suke.widget.SwitchButton;

import controller.CameraSettings;

import java.util.Map;

/**
 * The settings screen's switches, and the answer to its audio permission request; mode picks the
 * switch.
 * Mode 0: the record-audio permission result; voice control stays on only when it was granted.
 * Mode 1: use the volume buttons as shutter. Mode 2: save the photo location (asks for the
 * location permission first). Mode 3: flip front-camera photos. Mode 4: focus sound. Mode 5:
 * countdown sound. Mode 6: shutter sound.
 */
public final class CheckedChangeListener implements SwitchButton.OnCheckedChangeListener, ActivityResultCallback {
    public final CameraSettingActivity activity;
    public final int mode;

    public CheckedChangeListener(CameraSettingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onActivityResult(Object result) {
        boolean granted = !((Map) result).containsValue(Boolean.FALSE);
        SwitchButton audioSwitch = activity.audioControlSwitch;
        if (audioSwitch != null) {
            audioSwitch.setChecked(granted);
        }
        CameraSettings settings = activity.settingsManager;
        if (settings != null) {
            settings.setAudioControlEnabled(granted);
        }
    }

    @Override
    public final void onCheckedChanged(SwitchButton view, boolean checked) {
        switch (mode) {
            case 1:
                activity.applyUseShutterSound(checked);
                return;
            case 2: {
                if (checked && !ViewUtils.hasPermissions(activity, AppConstants.PERMISSIONS)) {
                    // PermissionCallback mode 0 turns the setting on once the permission is granted,
                    // and everything off again when it is refused.
                    Dexter.withContext(activity).withPermissions(AppConstants.PERMISSIONS)
                            .withListener(new CompositeMultiplePermissionsListener(
                                    new PermissionCallback(0, new DelegateHolder(activity, 26), activity)))
                            .onSameThread().check();
                    return;
                }
                PreferenceStore store = activity.preferenceStore;
                if (store != null) {
                    store.putBoolean(activity.getString(R.string.camera_gps_location_preference), checked);
                }
                CameraSettings settings = activity.settingsManager;
                if (settings != null) {
                    settings.setLocationEnabled(checked);
                }
                return;
            }
            case 3:
                activity.applyFlipCameraPhoto(checked);
                return;
            case 4:
                putBoolean(R.string.camera_focus_sound_preference, checked);
                return;
            case 5:
                putBoolean(R.string.camera_countdown_sound_preference, checked);
                return;
            case 6:
                activity.applyShutterSound(checked);
                return;
            default:
                throw new IllegalStateException("CheckedChangeListener mode " + mode);
        }
    }

    private void putBoolean(int keyRes, boolean value) {
        PreferenceStore store = activity.preferenceStore;
        if (store != null) {
            store.putBoolean(activity.getString(keyRes), value);
        }
    }
}
