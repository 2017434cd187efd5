/*
 * Handles the buttons of the main activity's exit and rating-prompt dialogs, with the mode picking
 * the action. Modes 0 and 1 both close the dialog and every activity in the task. The remaining
 * mode only closes the dialog when the app is already rated. Otherwise it records RATE_TIME and
 * finishes the activity.
 */
package app.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;
import app.common.CommonUtils;
import core.PrefsManager;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public final CameraMainActivity activity;

    public ExitDialogClickListener(Dialog dialog, CameraMainActivity cameraMainActivity, int i) {
        this.mode = i;
        this.dialog = dialog;
        this.activity = cameraMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        CameraMainActivity cameraMainActivity = this.activity;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                int i2 = CameraMainActivity.STABLE;
                dialog.dismiss();
                // finishAffinity closes this activity and the ones below it in the same task, not
                // only the camera screen.
                cameraMainActivity.finishAffinity();
                return;
            case 1:
                int i3 = CameraMainActivity.STABLE;
                dialog.dismiss();
                cameraMainActivity.finishAffinity();
                return;
            default:
                int i4 = CameraMainActivity.STABLE;
                // When RATE_APP is set, the dialog closes and the activity stays open.
                if (PrefsManager.getPrefs().getBoolean("RATE_APP", false)) {
                    dialog.dismiss();
                    return;
                }
                // Remembers when the rating prompt was last declined
                long o = CommonUtils.getStartOfDayMillis();
                SharedPreferences.Editor edit = PrefsManager.getPrefs().edit();
                edit.putLong("RATE_TIME", o);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the value is stored even though the activity finishes right
                // after.
                edit.apply();
                dialog.dismiss();
                cameraMainActivity.finish();
                return;
        }
    }
}
