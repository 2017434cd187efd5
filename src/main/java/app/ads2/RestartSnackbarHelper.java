/*
 * Listens for app-update install progress and, once the update has been downloaded, shows an
 * indefinite snackbar with a restart action on the host's CameraMainActivity. Nothing happens for
 * other statuses, or when the host AdManager has no callback set.
 */
package app.ads2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import app.listeners.CameraMenuClickListener;
import strings.StringDecoder;
import handlers.UpdateCallback;

public final class RestartSnackbarHelper implements InstallStateUpdatedListener {
    public final AdManager host;

    public RestartSnackbarHelper(AdManager manager) {
        this.host = manager;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        StringDecoder.decode(-8743779666608032496L);
        // Install status 11: the update has been downloaded
        if (installState.installStatus() == 11) {
            // The callback is read on each update, so one set after registration is still used; a
            // null callback drops the notification.
            UpdateCallback callback = this.host.callback;
            if (callback != null) {
                // The callback's target must be a CameraMainActivity, or the cast throws.
                CameraMainActivity cameraMainActivity = (CameraMainActivity) callback.target;
                View findViewById = cameraMainActivity.findViewById(android.R.id.content);
                // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until it is
                // dismissed.
                Snackbar snackbar = Snackbar.make(findViewById, cameraMainActivity.getString(R.string.an_update_has_just_been_downloaded), -2);
                snackbar.setAction(cameraMainActivity.getString(R.string.restart), new CameraMenuClickListener(cameraMainActivity, 8));
                // The first child of the snackbar view must be a SnackbarContentLayout, which
                // supplies the action button.
                SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0);
                Button actionView = snackbarContentLayout.getActionView();
                // Red action text
                actionView.setTextColor(-65536);
                snackbar.show();
            }
        }
    }
}
