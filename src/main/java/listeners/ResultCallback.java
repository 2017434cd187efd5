package listeners;

import androidx.activity.result.ActivityResultCallback;

import app.listeners.AfterCallPermissionAction;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.AfterCallFeatureActivity;

/**
 * The after-call feature screen coming back from a system settings page; mode picks the page.
 * Mode 0: the overlay or auto-start page. With both permissions now held the feature is switched
 * on; onStart then renews the app-open override (pendingPermissionCheck).
 * Mode 1: this app's details page. The permission flow goes on from where it stopped.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final AfterCallFeatureActivity activity;
    public final int mode;

    public ResultCallback(AfterCallFeatureActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (mode) {
            case 0:
                activity.pendingPermissionCheck = true;
                if (activity.hasRequiredPermissions()) {
                    activity.setAfterCallEnabled(1, true);
                }
                return;
            case 1:
                new AfterCallPermissionAction(activity, 1).invoke();
                return;
            default:
                throw new IllegalStateException("ResultCallback mode " + mode);
        }
    }
}
