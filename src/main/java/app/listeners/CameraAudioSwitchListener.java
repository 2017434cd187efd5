/*
 * Reacts to the audio-control switches on the camera settings screen, keeping the settings
 * manager, the activity's audioControlSwitch and the dialog's item list in step. Mode 0 handles
 * the dialog's switch: turning it on needs the activity's audio permissions, and without them the
 * switch is reset and the permission launcher starts instead. Any other mode copies the new state
 * into the settings, the activity switch and the list, with no permission check. A null
 * settingsManager or switch is skipped, but a missing audioPermissionLauncher throws.
 */
package app.listeners;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import com.suke.widget.SwitchButton;

import app.adapter.CheckItemAdapter;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogCommonItemBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraSettingActivity;
import app.view.ViewUtils;
import controller.CameraSettings;

/**
 * Handles the audio switches: mode 0 asks for the audio permission before enabling,
 * any other mode applies the state directly and updates the item list.
 */
public final class CameraAudioSwitchListener implements SwitchButton.OnCheckedChangeListener {
    /**
     * Only 0 has its own branch; every other value takes the direct-apply path.
     */
    public final int mode;
    public final CameraSettingActivity activity;
    public final DialogCommonItemBinding binding;

    public CameraAudioSwitchListener(CameraSettingActivity cameraSettingActivity, DialogCommonItemBinding dialogCommonItemBinding, int mode) {
        this.mode = mode;
        this.activity = cameraSettingActivity;
        this.binding = dialogCommonItemBinding;
    }

    @Override
    public final void onCheckedChanged(SwitchButton view, boolean checked) {
        switch (this.mode) {
            case 0:
                CameraSettingActivity cameraSettingActivity = this.activity;
                // This one permission array is used both for the checks and for the launcher
                // request.
                String[] strArr = cameraSettingActivity.audioPermissions;
                final DialogCommonItemBinding dialogCommonItemBinding = this.binding;
                if (checked) {
                    // If the permissions are already held, the setting is saved and the list items
                    // are enabled at once.
                    if (ViewUtils.hasPermissions(cameraSettingActivity, strArr)) {
                        CameraSettings cameraSettings = cameraSettingActivity.settingsManager;
                        if (cameraSettings != null) {
                            cameraSettings.setAudioControlEnabled(true);
                        }
                        CameraSettingActivity.setCommonItemsEnabled(dialogCommonItemBinding, true);
                        break;
                    } else {
                        // The dialog switch is set back to off, so it does not show as on while
                        // permission is missing.
                        dialogCommonItemBinding.switchAudioControl.setChecked(false);
                        if (ViewUtils.hasPermissions(cameraSettingActivity, strArr)) {
                            SwitchButton switchButton = cameraSettingActivity.audioControlSwitch;
                            if (switchButton != null) {
                                switchButton.setChecked(true);
                            }
                            CameraSettings cameraSettings2 = cameraSettingActivity.settingsManager;
                            if (cameraSettings2 != null) {
                                cameraSettings2.setAudioControlEnabled(true);
                            }
                        } else {
                            // The launcher gets the same permission array. This branch enables
                            // nothing itself and leaves the setting unchanged.
                            ActivityResultLauncher activityLauncher = cameraSettingActivity.audioPermissionLauncher;
                            if (activityLauncher != null) {
                                activityLauncher.launch(strArr);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("audioPermissionLauncher");
                                throw null;
                            }
                        }
                    }
                } else {
                    // Turning the switch off needs no permission: the setting is cleared and the
                    // list items are disabled.
                    CameraSettings cameraSettings3 = cameraSettingActivity.settingsManager;
                    if (cameraSettings3 != null) {
                        cameraSettings3.setAudioControlEnabled(false);
                    }
                    CameraSettingActivity.setCommonItemsEnabled(dialogCommonItemBinding, false);
                    break;
                }
                break;
            default:
                final CameraSettingActivity cameraSettingActivity2 = this.activity;
                CameraSettings cameraSettings4 = cameraSettingActivity2.settingsManager;
                if (cameraSettings4 != null) {
                    // The checked value is stored as given, in either direction, without any
                    // permission check.
                    cameraSettings4.setAudioControlEnabled(checked);
                }
                SwitchButton switchButton2 = cameraSettingActivity2.audioControlSwitch;
                if (switchButton2 != null) {
                    // This keeps the activity's own switch showing the same state as the switch
                    // that was just toggled.
                    switchButton2.setChecked(checked);
                }
                DialogCommonItemBinding dialogCommonItemBinding2 = this.binding;
                dialogCommonItemBinding2.cameraCommonRc.setEnabled(checked);
                // Alpha 0.5 greys the list out when off, and 1.0 restores it when on.
                dialogCommonItemBinding2.cameraCommonRc.setAlpha(checked ? 1.0f : 0.5f);
                RecyclerView.Adapter adapter = dialogCommonItemBinding2.cameraCommonRc.getAdapter();
                // The adapter flag is set only when the adapter is a CheckItemAdapter. With any
                // other adapter, or none, only the list's enabled state and alpha change. The refresh runs
                // after the flag is set.
                final CheckItemAdapter checkItemAdapter = adapter instanceof CheckItemAdapter ? (CheckItemAdapter) adapter : null;
                if (checkItemAdapter != null) {
                    checkItemAdapter.enabled = checked;
                    checkItemAdapter.notifyDataSetChanged();
                    break;
                }
                break;
        }
    }
}
