package app.ads2;

import android.view.View;
import android.widget.Button;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.zza;

import app.listeners.CameraMenuClickListener;
import app.strings.StringDecoder;
import app.ui.AppSnackbar;
import app.update.UpdateUiCallback;

public final class RestartSnackbarHelper {
    public final AdManager host;

    public RestartSnackbarHelper(AdManager manager) {
        this.host = manager;
    }

    /**
     * Only a finished download shows the prompt; every other install status is ignored.
     */
    public final void showRestartSnackbar(zza installState) {
        StringDecoder.decode(-8743779666608032496L);
        // Install status 11: the update has been downloaded
        if (installState.a == 11) {
            UpdateUiCallback callback = this.host.loader;
            if (callback != null) {
                // The UI callback's target must be a CameraMainActivity, or this cast throws.
                CameraMainActivity cameraMainActivity = (CameraMainActivity) callback.target;
                View findViewById = cameraMainActivity.findViewById(android.R.id.content);
                // A duration of -2 keeps the bar up until the user acts.
                AppSnackbar snackbar = AppSnackbar.make(findViewById, cameraMainActivity.getString(R.string.an_update_has_just_been_downloaded), -2);
                snackbar.setAction(cameraMainActivity.getString(R.string.restart), new CameraMenuClickListener(cameraMainActivity, 8));
                // The action button lives in the snackbar view's first child.
                SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) snackbar.view.getChildAt(0);
                Button actionView = snackbarContentLayout.getActionView();
                // Red action text
                actionView.setTextColor(-65536);
                snackbar.show();
            }
        }
    }
}
