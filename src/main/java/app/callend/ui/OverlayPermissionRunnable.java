/*
 * Runs one of two deferred steps for the call-end permission screen, chosen by the int given at
 * construction. Action 0 swaps the general permission layout for the overlay-permission layout and
 * logs an analytics event. It is posted with a 500 ms delay after PermissionResultCallback
 * requests the overlay permission again. Any other action starts the transparent overlay activity
 * as a separate screen.
 */
package app.callend.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.activity.OverlayTransparentActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.activity.PermissionActivityCallEnd;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityPermissionCallendBinding;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class OverlayPermissionRunnable implements Runnable {

    public final int action;
    public final PermissionActivityCallEnd activity;

    public OverlayPermissionRunnable(PermissionActivityCallEnd permissionActivityCallEnd, int i2) {
        this.action = i2;
        this.activity = permissionActivityCallEnd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i2 = this.action;
        PermissionActivityCallEnd permissionActivityCallEnd = this.activity;
        switch (i2) {
            case 0:
                int i3 = PermissionActivityCallEnd.INITIAL_STATE;
                ActivityPermissionCallendBinding activityPermissionCallendBinding = (ActivityPermissionCallendBinding) permissionActivityCallEnd.getBinding();
                // The main permission layout is hidden before the overlay layout is shown, so only
                // one of the two is on screen.
                View constraintLayout = activityPermissionCallendBinding.permissionConstraintLayout;
                constraintLayout.getClass();
                constraintLayout.setVisibility(8);
                ActivityPermissionCallendBinding activityPermissionCallendBinding2 = (ActivityPermissionCallendBinding) permissionActivityCallEnd.getBinding();
                View constraintLayout2 = activityPermissionCallendBinding2.overlayPermisionConstraintLayout;
                constraintLayout2.getClass();
                constraintLayout2.setVisibility(0);
                // The shared empty Bundle is sent, so the event carries no parameters.
                Bundle bundle = Bundle.EMPTY;
                bundle.getClass();
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(permissionActivityCallEnd.getApplicationContext());
                firebaseAnalytics.logEvent("overlay_screen_permission_show", bundle);
                return;
            default:
                int i4 = PermissionActivityCallEnd.INITIAL_STATE;
                // The intent is built from the application context but started from the activity.
                Intent intent = new Intent(permissionActivityCallEnd.getApplicationContext(), OverlayTransparentActivity.class);
                intent.addFlags(268435456);
                intent.addFlags(1073741824);
                permissionActivityCallEnd.startActivity(intent);
                return;
        }
    }
}
