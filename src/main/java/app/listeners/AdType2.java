package app.listeners;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;

/**
 * Retry button of the camera screen's "location is off" dialog (kind 0): opens the system
 * location settings so the user can turn location back on; the dialog closes once the location
 * state comes back on (CameraStateCollector).
 */
public final class AdType2 implements View.OnClickListener {
    public final TextView button;
    public final View dialogView;
    public final CameraMainActivity activity;
    public final int kind;

    public AdType2(TextView button, View dialogView, CameraMainActivity activity, int kind) {
        this.button = button;
        this.dialogView = dialogView;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
